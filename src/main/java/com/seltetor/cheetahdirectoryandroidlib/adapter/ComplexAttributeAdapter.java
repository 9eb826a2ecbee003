/*
 * Binds ComplexAttribute rows for a contact's detail list. For each row it sets the type text, the
 * shared label and social icon, the favorite markers and an optional privacy lock icon. Address
 * rows also get a click handler that opens the address in a maps app. The activity passed in is
 * used both as the adapter context and for resources and intents. The favorites map decides which
 * rows show a lock icon.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Drawable2;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.CategorizedAttributes.AttributeCategory;

import java.util.List;
import java.util.Map;

public class ComplexAttributeAdapter extends InflatingArrayAdapter<ComplexAttribute> {

  private Activity activity;
  /**
   * Keyed by attribute id. True shows the locked drawable and false shows the unlocked one. A null
   * map turns the lock icon off for every row.
   */
  private Map<String, Boolean> favorites;

  public ComplexAttributeAdapter(Activity activity, int layoutId, List<ComplexAttribute> items,
      Map<String, Boolean> favorites) {    
    super(activity, layoutId, items);    
    this.favorites = favorites;
    this.activity = activity;
  }

  /**
   * Expects a non-null category. Phone rows lose both the text and call markers, and email rows
   * lose the mail marker. Other categories are left untouched.
   */
  private void hideFavoriteIcons(View view, ComplexAttribute attr) {
    if (attr.getCategory().equalsIgnoreCase(AttributeCategory.EMAIL.getValue())) {
      ImageView view1 = (ImageView) view.findViewById(ViewIds.mail_fav);
      if (view1.getVisibility() == View.VISIBLE) {
        view1.setVisibility(View.GONE);
      }
    } else if (attr.getCategory().equalsIgnoreCase(AttributeCategory.PHONE.getValue())) {
      ImageView view1 = (ImageView) view.findViewById(ViewIds.text_fav);
      if (view1.getVisibility() == View.VISIBLE) {
        view1.setVisibility(View.GONE);
      }
      
      view1 = (ImageView) view.findViewById(ViewIds.phone_fav);
      if (view1.getVisibility() == View.VISIBLE) {
        view1.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Each marker follows its own flag, so a phone row can show the call marker without the text
   * marker. Categories other than phone and email change nothing.
   */
  private void showFavoriteIcons(View view, ComplexAttribute attr) {
    if (attr.getCategory().equalsIgnoreCase(AttributeCategory.PHONE.getValue())) {

      ImageView phone = (ImageView) view.findViewById(ViewIds.phone_fav);
      if (attr.isPhoneFav) {        
        phone.setVisibility(View.VISIBLE);
      } else {
        phone.setVisibility(View.GONE);
      }

      ImageView text = (ImageView) view.findViewById(ViewIds.text_fav);
      if (attr.isTextFav) {        
        text.setVisibility(View.VISIBLE);
      } else {
        text.setVisibility(View.GONE);
      }
    } else if (attr.getCategory().equalsIgnoreCase(AttributeCategory.EMAIL.getValue())) {
      ImageView ii = (ImageView) view.findViewById(ViewIds.mail_fav);
      if (attr.isEmailFav) {
    	  ii.setVisibility(View.VISIBLE);  
      } else { 
        ii.setVisibility(View.GONE);
      }
    }
  }


  @Override
  protected void bindView(ComplexAttribute attr, View view, int position) {
      
    TextView type = (TextView) view.findViewById(ViewIds.type);
    
    // Builds the type text, for example "Work" and "phone" become "Work phone". With no type name,
    // only the category is shown. Email rows show only the category while analytics is enabled.
    if (attr.getAttributeTypeName() != null) {
      if (attr.getCategory() != null
          && attr.getCategory().equalsIgnoreCase("email")
          && DCApplication.getInstance().isAnalyticsEnabled()) {
        type.setText(attr.getCategory());
      } else {
        type.setText(attr.getAttributeTypeName() + " " + attr.getCategory());
      }
    } else {
      type.setText(attr.getCategory());
    }

    // Passing null attribute types makes bindAttributeType do nothing, so the type text set above
    // stays. bindSocialIcon may still hide the type view for social attributes.
    AttributeViewBinder.bindAttribute(view, attr, null);

    if (attr.isFavorite) {
      showFavoriteIcons(view, attr);
    } else {
      hideFavoriteIcons(view, attr);
    }

    if (favorites != null) {
      ImageView lockStatusView = (ImageView) view.findViewById(ViewIds.attr_private_status);    
      // Attributes missing from the map leave the lock view exactly as it was.
      if (favorites.containsKey(attr.getAttributeId())) {
        if (favorites.get(attr.getAttributeId()).booleanValue()) {
          lockStatusView.setBackgroundDrawable(this.activity.getResources().getDrawable(
              Drawable2.private_locked));
        } else {
          lockStatusView.setBackgroundDrawable(this.activity.getResources().getDrawable(
              Drawable2.private_unlocked));
        }
        lockStatusView.setVisibility(View.VISIBLE);
      }
    }

    
    // Joins the non-empty address parts, each prefixed with "+". For example, {"1 Main St", null,
    // "Springfield"} gives "+1 Main St+Springfield". Uri.encode leaves '+' as it is and encodes
    // other reserved characters, so spaces become %20.
    if (attr.getCategory().equalsIgnoreCase("address")) {
      String q = "";
      for (int i = 0; i < attr.getValues().length; i++) {
        if (attr.getValues()[i] != null && attr.getValues()[i].length() > 0) {
          q += "+" + attr.getValues()[i];
        }
      }
      // Only rows with at least one non-empty address part get a click listener.
      if (q.length() > 0) {
        final String query = Uri.encode(q, "+");
        
        // Opens the address in a maps app, falling back to the Google Maps activity
        View.OnClickListener listener = new View.OnClickListener() {
          
          @Override
          public void onClick(View view) {
            if (view == null) {
              return;
            }      

            if (activity == null) {
              return;
            }
            
            // First tries a geo URI, which any installed maps handler can resolve. If none
            // resolves, it tries an explicit maps activity with a web query URL. If that also
            // fails, it shows a toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + query));
            try {
              activity.startActivity(intent);
            } catch (ActivityNotFoundException e)  {            
              
              String gmgUrl = "http://maps.google.com/?q=" + query;
              Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(gmgUrl));
              intent1.setClassName("com.google.android.apps.maps",
                  "com.google.android.maps.MapsActivity");
              try {
                activity.startActivity(intent1);
              } catch (ActivityNotFoundException e1) {              
                Toast.makeText(activity, StringIds.err_no_maps, Toast.LENGTH_LONG).show();
              }
            }
          }
        };
        
        view.setOnClickListener(listener);      
      }
    }
  }    
}
