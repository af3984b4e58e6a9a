/*
 * Declares a class with no fields or methods, so instances carry no state and differ only by
 * identity.
 */
package com.syvotor.platform.model.common.bean;

public class EmptyBean {
}
