/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.welroza.dictionary;

public class ZtmpCode {}
