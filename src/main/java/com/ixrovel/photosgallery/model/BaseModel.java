/*
 * Contract for models that report a type as a string through getType.
 */
package com.ixrovel.photosgallery.model;

public interface BaseModel {
    public String getType();
}
