/*
 * Bundles a contact with its attributes, photos, positions, groups and a Long-keyed map of
 * attribute types, all received together. The contact object is created eagerly, so getContactId
 * works on a fresh instance and returns 0. The lists and the map stay null until their setters
 * run.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import java.util.List;
import java.util.Map;

/**
 * A contact with the attributes, photos, positions and groups that come with it from the server.
 */
public class ContactAndProps {

    /**
     * getContactId reads through this public field, so it needs to keep a non-null value.
     */
    public Contact contact = new Contact();

    /**
     * These collections are stored as given, not copied, and stay null until set.
     */
    private List<ComplexAttribute> attributes;
    private List<Photo> photos;
    private List<Position> positions;
    private List<Group> groups;
    private Map<Long, AttributeType> attributeTypes;

    public long getContactId() {
        return contact.getContactId();
    }

    public List<ComplexAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ComplexAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public Map<Long, AttributeType> getAttributeTypes() {
        return attributeTypes;
    }

    public void setAttributeTypes(Map<Long, AttributeType> attributeTypes) {
        this.attributeTypes = attributeTypes;
    }
}
