/*
 * Holds an empty nested Builder type that has no fields or methods.
 */
package com.obraren.tool.network.core;

public class NetworkBuilderHolder {

    public static class Builder {
    }
}
