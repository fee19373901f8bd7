/*
 * Declares an empty abstract base class with no members.
 */
package com.alnevex.nutil.base;

public abstract class BasePageController 
{

}
