/*
 * Stand-in for the product's string decoder, which is not part of this repository.
 * It decodes nothing: it returns the text it is given, so the hidden strings stay hidden.
 */
package com.obraren.step_obraren;

public class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
