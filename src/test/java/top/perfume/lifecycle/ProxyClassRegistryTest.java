/*
 * Tests the proxy registry's lookup of an unknown name, its check on a running activity, and
 * creating a proxy from a class name. It also checks that ReferencePair keeps the exact objects it
 * was given, nulls included.
 */
package top.perfume.lifecycle;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.core.core.model.Reference;
import core.core.core.model.ReferencePair;
import core.core.core.model.Symbol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProxyClassRegistryTest {

    /**
     * This class is public and static with an implicit public no-argument constructor. Its getName
     * gives the binary name with a $ separator, and the test passes that name to getProxy.
     */
    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void getClassNameOfNameNotInTableIsNull() {
        assertNull(ProxyClassRegistry.getClassName("no.such.Activity"));
    }

    @Test
    public void runningActivityIsNotOA() {
        // setup drives the plain activity through create, start and resume, so it is running when
        // checked.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ProxyClassRegistry.isOA(activity));
    }

    @Test
    public void getProxyCreatesTheNamedClassOrGivesNull() {
        assertTrue(ProxyClassRegistry.getProxy(Proxy.class.getName()) instanceof Proxy);
        // An unknown class name must give null rather than an exception.
        assertNull(ProxyClassRegistry.getProxy("no.such.Proxy"));
    }

    @Test
    public void referencePairHoldsBothPartsAsGiven() {
        Reference reference = new Reference();
        Symbol symbol = new Symbol();
        ReferencePair pair = new ReferencePair(reference, symbol);
        assertSame(reference, pair.first);
        assertSame(symbol, pair.second);
        assertNull(new ReferencePair(null, null).first);
    }
}
