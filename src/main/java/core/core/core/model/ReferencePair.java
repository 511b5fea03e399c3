/*
 * Immutable Node pairing one Reference with one Symbol, both fixed at construction in public final
 * fields.
 */
package core.core.core.model;

/**
 * 2-sized composite
 */
public final class ReferencePair implements Node {
    
    public final Reference first;
    public final Symbol second;
    
    public ReferencePair(Reference first, Symbol second) {
        this.first = first;
        this.second = second;
    }
    
}
