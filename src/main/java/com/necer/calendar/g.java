/*
 * Declares one method through which implementing types supply their Attrs value.
 */
package com.necer.calendar;

import unnamed.Attrs;

public interface g {

    public abstract Attrs getAttrs();
}
