/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.support.compat;

public abstract class AbstractBase {}
