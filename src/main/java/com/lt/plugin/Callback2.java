/*
 * A one-method callback that receives two values, of types A and B.
 */
package com.lt.plugin;

public interface Callback2<A, B> {

    void callback(A first, B second);
}
