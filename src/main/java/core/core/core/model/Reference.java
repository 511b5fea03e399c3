/*
 * Declares an empty class with only the implicit no-argument constructor, so its instances differ
 * only by identity.
 */
package core.core.core.model;

public class Reference {
}
