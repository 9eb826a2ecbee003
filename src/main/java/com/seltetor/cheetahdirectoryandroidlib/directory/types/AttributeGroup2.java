/*
 * Names a group of complex attributes, keeping the name and the list in public fields set by the
 * constructor.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.types;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;

import java.util.List;

public class AttributeGroup2 {
    public String name;
    public List<ComplexAttribute> attributes;

    public AttributeGroup2(String name, List<ComplexAttribute> attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
