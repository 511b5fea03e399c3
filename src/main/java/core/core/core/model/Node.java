/*
 * Declares an empty interface with no methods, so implementing it adds only a type.
 */
package core.core.core.model;

public interface Node {
}
