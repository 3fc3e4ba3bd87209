/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.lt.plugin;

public class Request {
}
