/*
 * Empty class with no fields or methods in this package.
 */
package com.alnevex.xxtuincom;

public class BR {
}
