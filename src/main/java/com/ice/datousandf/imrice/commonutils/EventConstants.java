/*
 * Holds int event codes; TEST is 1.
 */
package com.ice.datousandf.imrice.commonutils;

public class EventConstants {

    public static final int TEST = 1;
}
