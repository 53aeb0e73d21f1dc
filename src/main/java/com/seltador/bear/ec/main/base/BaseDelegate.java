package com.seltador.bear.ec.main.base;

/**
 * A tab page of the main screen.
 */
public abstract class BaseDelegate extends BaseDelegate2 {
}
