/*
 * Fills a contact attribute row with its value, an optional social-network icon and an optional
 * type name. bindAttribute is the entry point: it sets the label, calls bindSocialIcon for social
 * attributes, and then calls bindAttributeType. The static socialIcons table is shared by every
 * call and is filled once, when the class loads.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AttributeType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.SocialNetwork;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AttributeViewBinder {
  
  /**
   * Maps each supported social network to its icon drawable. A network with no entry gets a null
   * lookup in bindSocialIcon, so its row keeps the type text and shows no icon.
   */
  static final Map<SocialNetwork, Integer> socialIcons = new HashMap<CategorizedAttributes.SocialNetwork, Integer>();
  static {
      socialIcons.put(SocialNetwork.FACEBOOK, Drawable2.icon_facebook);
      socialIcons.put(SocialNetwork.SKYPE, Drawable2.icon_skype);
      socialIcons.put(SocialNetwork.TWITTER, Drawable2.icon_twitter);
      socialIcons.put(SocialNetwork.LINKEDIN, Drawable2.icon_linkedin);
      socialIcons.put(SocialNetwork.YAHOO, Drawable2.icon_yahoo);
  }

  /**
   * The label is set before bindSocialIcon runs, so a Facebook attribute's raw value is replaced
   * by the fixed profile string. With the order reversed, the value would overwrite that string.
   */
  static final void bindAttribute(View view, ComplexAttribute attr, List<AttributeType> attrTypes) {
    TextView label = (TextView) view.findViewById(ViewIds.label);    
    label.setText(attr.getValue());  
    
    if (attr.getCategory() != null && 
        attr.getCategory().equalsIgnoreCase(AttributeCategory.SOCIAL.getValue())) {
      bindSocialIcon(view, attr);
    }
    
    bindAttributeType(view, attr, attrTypes);
  }
  
  /**
   * A null attrTypes skips everything, and the type view keeps whatever text it already had.
   * Otherwise the first type whose id equals the attribute's type id supplies the name. If no id
   * matches, the text is left unchanged.
   */
  static final void bindAttributeType(View view, ComplexAttribute attr, List<AttributeType> attrTypes) {

    if (attrTypes != null) {
    	
      TextView typeView = (TextView) view.findViewById(ViewIds.type);
      
      // An email attribute gets no type name while analytics is enabled. The check uses the
      // literal "email" rather than the category enum.
      if (attr.getCategory() != null
    	      && attr.getCategory().equalsIgnoreCase("email")
    	      && DCApplication.getInstance().isAnalyticsEnabled()) {
    	return;
      }
  
      for(AttributeType at: attrTypes) {
        if (at.getAttributeTypeId() == attr.getAttributeTypeId()) {
          typeView.setText(at.getName());          
          break;
        }
      }
    }
  }
  
  /**
   * Does nothing when the type name is null or SocialNetwork.fromValue returns null. For a network
   * that has an icon, the type text becomes INVISIBLE, which keeps its layout space, and the icon
   * view becomes VISIBLE.
   */
  static final void bindSocialIcon(View view, ComplexAttribute attr) {
    String typeId = attr.getAttributeTypeName();    
    if (typeId == null) {
      return;
    }      
    SocialNetwork social = SocialNetwork.fromValue(typeId);        
    if (null == social) {
      return;
    }
      
    Integer resourceId = socialIcons.get(social);
    if (resourceId != null) {
      TextView typeView = (TextView) view.findViewById(ViewIds.type);
      typeView.setVisibility(View.INVISIBLE);        
      
      ImageView social1 = (ImageView) view.findViewById(ViewIds.attr_social);
      social1.setBackgroundDrawable(view.getContext().getResources().getDrawable(resourceId.intValue()));
      social1.setVisibility(View.VISIBLE);
    }

    // Runs whether or not an icon was found, and replaces the label set by bindAttribute.
    if (social == SocialNetwork.FACEBOOK) {
      TextView label = (TextView) view.findViewById(ViewIds.label);
      label.setText(view.getContext().getResources().getString(StringIds.contact_profile_facebook));
    }
  }
}
