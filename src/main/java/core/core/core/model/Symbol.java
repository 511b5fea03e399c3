/*
 * Declares an empty class whose instances carry no state, so two of them can be told apart only by
 * identity.
 */
package core.core.core.model;

public class Symbol {
}
