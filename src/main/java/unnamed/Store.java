package unnamed;

/**
 * 按 URL 保存请求结果
 */
public interface Store {

    /** 请求 url，保存并返回结果 */
    Response load(String url);

    /** 已保存的 url 结果，没有时返回 null */
    Response get(String url);
}
