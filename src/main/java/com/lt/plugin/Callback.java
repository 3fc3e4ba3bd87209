/*
 * A one-method callback that receives a single result of type T.
 */
package com.lt.plugin;

public interface Callback<T> {

    void callback(T result);
}
