package com.seltador.bear.ec.main.base;

/**
 * A list page reached from the mine tab.
 */
public abstract class BaseMainDelegate extends BaseDelegate2 {
}
