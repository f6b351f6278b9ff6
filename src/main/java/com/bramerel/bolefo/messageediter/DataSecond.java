/*
 * Declares an empty public class with no fields or methods.
 */
package com.bramerel.bolefo.messageediter;

public class DataSecond {
}
