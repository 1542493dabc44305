/*
 * Stand-in for an obfuscated Gson exception class: the error thrown when an instance cannot be made.
 */
package com.google.gson;

public class s_2 extends RuntimeException {
    public s_2(String message) {
        super(message);
    }
}
