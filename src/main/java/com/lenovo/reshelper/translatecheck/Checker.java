package com.lenovo.reshelper.translatecheck;

/**
 * Base class for the checkers that process input and return a status.
 */
public abstract class Checker {
}
