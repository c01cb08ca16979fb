/*
 * Declares an empty final class with no fields or methods.
 */
package com.abc.translator;

public final class TranslatorApp_ComponentTreeDeps {
}
