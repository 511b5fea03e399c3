package androidx.lifecycle.component;

/**
 * Activity 生命周期代理
 */
public interface IActivityLifecycle {
}
