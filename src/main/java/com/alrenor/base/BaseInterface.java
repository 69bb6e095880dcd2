/*
 * Shared callback base: loader show and hide notifications plus an error-message path.
 */
package com.alrenor.base;

public interface BaseInterface {

    void onShowLoader();

    void onHideLoader();

    void onError(String message);
}
