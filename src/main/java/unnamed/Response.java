/*
 * Holds one status code and one body text in public final fields, set once by the constructor.
 */
package unnamed;

/**
 * 一次请求的状态码和内容
 */
public final class Response {

    public final int code;
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

}
