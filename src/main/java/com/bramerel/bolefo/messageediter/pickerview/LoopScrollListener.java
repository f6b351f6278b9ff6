/*
 * Callback type whose single method receives an int item position.
 */
package com.bramerel.bolefo.messageediter.pickerview;

public interface LoopScrollListener {
    void onItemSelect(int position);
}
