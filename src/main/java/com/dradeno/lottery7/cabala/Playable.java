/*
 * An item that exposes a number and a Cabala view of itself.
 */
package com.dradeno.lottery7.cabala;

public interface Playable {
    int getNumber();
    Cabala asCabala();
}
