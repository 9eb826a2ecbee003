/*
 * Builds a list of Feature objects from a features response. A Feature opens at each feature
 * element, and child text fills it through applyField. At the closing tag the Feature is added if
 * its id is above -1. The list is recreated in startDocument, and a "No features found" message on
 * the directoryFeaturesResponse root marks the request valid despite the empty list.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.SAXException;

class FeaturesXmlHandler extends ResetBufferXmlHandler {
    private List<Feature> features;

    private Feature currentFeature;

    public FeaturesXmlHandler() {
        super(ResponseTag.FEATURE_TAG_NAME, true);
    }

    /**
     * The name is passed through AppUtils.unescapeHtml. enabled is true only for the integer 1, so
     * "0" or "2" give false and a non-integer throws.
     */
    private void applyField(Feature item, String fieldName, String fieldValue) {
        if (fieldName.equals("id")) {
            item.setFeatureId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("gid")) {
            item.setGroupId(Long.parseLong(fieldValue));
        } else if (fieldName.equals("name")) {
            item.setName(AppUtils.unescapeHtml(fieldValue));
        } else if (fieldName.equals("enabled")) {
            boolean enabled = (Integer.parseInt(fieldValue) == 1);
            item.setEnabled(enabled);
        } else if (fieldName.equals("value")) {
            item.setValue(fieldValue);
        } else {
            Log.d("FeaturesXMLHandler", "Cannot recognize feature xml tag name [" + fieldName + "]");
        }
    }


    @Override
    protected boolean finishItem(String localName) {
        String value;
        if (localName.equalsIgnoreCase(this.tagName)) {
            if ((this.currentFeature != null) && (this.currentFeature.getFeatureId() > -1)) {
                if (this.features != null)
                    this.features.add(this.currentFeature);
            }
            this.currentFeature = null;
        } else if (this.currentFeature != null) {
            // Empty text leaves the field unset instead of reaching the number parsers.
            if (textBuffer.length() > 0)
                value = textBuffer.toString();
            else
                value = null;
            if (value != null)
                applyField(this.currentFeature, localName, value);
        } else {
            // End tags outside a feature return false; only the root is inspected, for its
            // empty-result message.
            if (localName.equalsIgnoreCase("directoryFeaturesResponse")) {
                String message = getResponseMessage();
                if ((message != null) && (message.contains("No features found"))) {
                    setValidRequest(true);
                }
            }
            textBuffer.setLength(0);
            return false;
        }
        textBuffer.setLength(0);
        return true;
    }

    @Override
    protected boolean startItem(String localName) {
        if (localName.equalsIgnoreCase(this.tagName)) {
            this.currentFeature = new Feature();
            return true;
        } else
            return this.currentFeature != null;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        this.features = new LinkedList<Feature>();
    }
}
