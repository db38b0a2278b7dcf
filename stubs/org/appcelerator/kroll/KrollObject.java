/*
 * Stand-in for Titanium's KrollObject: the JavaScript side of a proxy, handed back to callbacks
 * as their "this". It holds nothing without a JavaScript engine.
 */
package org.appcelerator.kroll;

public class KrollObject {
}
