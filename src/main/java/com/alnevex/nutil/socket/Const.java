/*
 * An empty class with no fields or methods.
 */
package com.alnevex.nutil.socket;

public class Const{

}
