/*
 * Adapts a subclass's item list for a RecyclerView and reserves one slot in every 250 positions
 * for an ad. When the adapter is built, it reads the remote-config native-ad flag and the premium
 * state, and may fetch cross-promotion app data. getItemViewType picks a Google native ad slot
 * (AD_TYPE) when addLoaded is set, or a cross-promotion slot (CP_AD_TYPE) when appInfoData is
 * present. onCreateViewHolder and onBindViewHolder handle both ad kinds here and hand every other
 * row to the subclass's abstract create and bind methods. Subclasses use getItemPosition to turn
 * an adapter position back into an index in their own data.
 */
package com.ixrovel.themelibrary.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.crosspromotion.HomeAdHolder;
import com.ixrovel.themelibrary.crosspromotion.RetrofitUtils;
import com.ixrovel.themelibrary.crosspromotion.UtilsKt;
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse;

import java.util.ArrayList;

public abstract class BaseRecylerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder handles AD_TYPE and
     * CP_AD_TYPE itself and passes the rest to the subclass.
     */
    public static final int LIST_ITEM = 0;
    public static final int GRID_ITEM = 1;
    public static final int AD_TYPE = 2;
    public static final int CP_AD_TYPE = 3;
    private  boolean fbNativeAdenable;
    protected boolean addLoaded = false;
    /**
     * Raw list of loaded ads; onBindViewHolder reads only element 0 and casts it to NativeAd, so
     * every ad slot shows that same ad.
     */
    protected ArrayList mAdItems;
    protected Context mContext;
    /**
     * Chooses GRID_ITEM over LIST_ITEM when above 1, and chooses which ad layout is inflated (2 or
     * 4, 3, or anything else).
     */
    protected int numberOfColumCount = 2;
    protected static final int AD_DISPLAY_FREQUENCY = 250;
    /**
     * Offset of the ad slot inside each 250-position cycle; with 0, positions 0, 250, 500 and so
     * on are ad slots.
     */
    protected int AD_POSITION = 0;

    protected AppDataResponse.AppInfoData appInfoData=null;

    public BaseRecylerViewAdapter(Context context) {
        this.mContext = context;

        this.mAdItems = new ArrayList();

        // Read before the premium check, so the flag is set even for premium users.
        fbNativeAdenable = RemotConfigUtils.getGoogleNativeAdsEnableValue(context);

        if (fbNativeAdenable && ThemeUtils.isNotPremiumUser()) {
            appInfoData=RetrofitUtils.Companion.getAppItem();

            if(fbNativeAdenable){
                loadNativeAds();
            }
        }
    }

    /**
     * With isRequiredAd false, no remote config is read and appInfoData stays null, so no ad slots
     * appear and getItemPosition returns positions unchanged.
     */
    public BaseRecylerViewAdapter(Context context,boolean isRequiredAd) {
        this.mContext = context;

        this.mAdItems = new ArrayList();

        if(isRequiredAd)
        {

            // Unlike the one-argument constructor, appInfoData is fetched here whatever the flag
            // or premium state, so cross-promotion slots can still appear.
            appInfoData=RetrofitUtils.Companion.getAppItem();
            fbNativeAdenable = RemotConfigUtils.getGoogleNativeAdsEnableValue(context);

            if (fbNativeAdenable && ThemeUtils.isNotPremiumUser()) {
                loadNativeAds();
            }

        }

    }

    private void loadNativeAds() {
    }

    protected abstract void insertAdInDataList();

    /**
     * Maps an adapter position to a data index by removing the ad slots before it, then clamping
     * at 0. Example: 1 becomes 1 - 0 - 1 = 0, 251 becomes 251 - 1 - 1 = 249, and the ad slot 0
     * gives -1, clamped to 0. The mapping applies only while addLoaded is set or appInfoData is
     * non-null, matching the slots that getItemViewType reserves.
     */
    protected int getItemPosition(int pos) {

        // Skip the ad slot inserted every AD_DISPLAY_FREQUENCY items
        if(addLoaded || appInfoData !=null) {
            pos = pos - (pos / AD_DISPLAY_FREQUENCY);
            pos = pos - 1;

            if (pos < 0) {
                pos = 0;
            }
        }

        return pos;
    }

    @Override
    public int getItemViewType(int position) {
        // A loaded native ad takes precedence; the cross-promotion slot is used only when
        // addLoaded is false.
        if (addLoaded && position % AD_DISPLAY_FREQUENCY == AD_POSITION) {
            return AD_TYPE;
        } else if (!addLoaded && appInfoData!=null && position % AD_DISPLAY_FREQUENCY == AD_POSITION) {
            return CP_AD_TYPE;
        }
        if (numberOfColumCount > 1) {
            return GRID_ITEM;
        } else {
            return LIST_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Cross-promotion slots are filled from appInfoData by the shared helper; the false
        // argument is passed through as is.
        if(holder instanceof HomeAdHolder)
        {
            UtilsKt.setHomeAdHolder(holder.itemView.getContext(),appInfoData,(HomeAdHolder)holder,false);
        }else if (holder instanceof AdHolder) {
            NativeAd adItem = null;
            // If no ad is in mAdItems, the holder keeps its inflated layout with nothing bound.
            if (mAdItems.size() > 0) {
                adItem = (NativeAd) mAdItems.get(0);
            }
            final AdHolder adHolder = (AdHolder) holder;
            if (adItem != null) {

                adHolder.tvAdTitle.setText(adItem.getHeadline());
                adHolder.btnAdCallToAction.setText(adItem.getCallToAction());
                adHolder.unifiedNativeAdView.setCallToActionView(adHolder.btnAdCallToAction);
                adHolder.unifiedNativeAdView.setStoreView(adHolder.tvAdSocialContext);
                adHolder.unifiedNativeAdView.setIconView(adHolder.iconImageView);

                // Failures while wiring the media and icon views are swallowed so one bad asset
                // does not stop the ad from being attached below.
                try {
                    adHolder.unifiedNativeAdView.setIconView(adHolder.iconImageView);
                    if (adHolder.mvAdMedia != null) {
                        adHolder.unifiedNativeAdView.setMediaView(adHolder.mvAdMedia);
                        adHolder.mvAdMedia.setVisibility(View.VISIBLE);
                    }

                    if (adItem.getIcon() != null && adItem.getIcon().getDrawable() != null) {
                        ((ImageView) adHolder.unifiedNativeAdView.getIconView()).setImageDrawable(adItem.getIcon().getDrawable());
                        adHolder.unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
                    } else {
                        adHolder.unifiedNativeAdView.getIconView().setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
                // Called after the asset views are registered, as the Google Mobile Ads native API
                // expects, so clicks and impressions map to those views.
                adHolder.unifiedNativeAdView.setNativeAd(adItem);
            }
        } else {

            try {

                // Subclass binding errors are only logged, so a failing row is left partly bound
                // instead of crashing the list.
                onBindItemViewHolder(holder, position);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        Log.d("jkdcjdscs","j-1");
        // The layout follows the column count: 2 or 4 columns get the photo grid ad, 3 the icon
        // ad, and anything else (such as a 1-column list) the video list ad.
        if (type == AD_TYPE) {
            Log.d("jkdcjdscs","j-2");
            View itemView;

            if (numberOfColumCount == 2 || numberOfColumCount == 4) {
                Log.d("jkdcjdscs","j-3");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_layout_photo_grid, viewGroup, false);
            } else if (numberOfColumCount == 3) {
                Log.d("jkdcjdscs","j-4");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_icon_ad, viewGroup, false);
            } else {
                Log.d("jkdcjdscs","j-5");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_layout_videolist, viewGroup, false);
            }
            return new AdHolder(itemView);

        }else if(type == CP_AD_TYPE)
        {
            Log.d("jkdcjdscs","j-6");
            View itemView;
            // Cross-promotion uses the grid layout for 2, 3 or 4 columns and the list layout
            // otherwise.
            if (numberOfColumCount == 2 || numberOfColumCount == 4) {
                Log.d("jkdcjdscs","j-7");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_home_ad_layout, viewGroup, false);
            } else if (numberOfColumCount == 3) {
                Log.d("jkdcjdscs","j-8");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_home_ad_layout, viewGroup, false);
            } else {
                Log.d("jkdcjdscs","j-9");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_home_ad_layout, viewGroup, false);
            }
            return new HomeAdHolder(itemView);
        }

        return onCreateItenViewHolder(viewGroup,type);
    }

    /**
     * Creates holders for GRID_ITEM, LIST_ITEM or any other non-ad type.
     */
    public abstract RecyclerView.ViewHolder onCreateItenViewHolder(@NonNull ViewGroup viewGroup, int type);

    /**
     * Receives the raw adapter position, ad slots included; getItemPosition converts it to a data
     * index.
     */
    public abstract void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position);

    /**
     * Holds the views of one native ad layout; the ids must exist in each of the ad layouts
     * inflated above. The constructor registers the call-to-action, body, advertiser and icon
     * views with the NativeAdView once per holder.
     */
    private static class AdHolder extends RecyclerView.ViewHolder {

        NativeAdView unifiedNativeAdView;
        MediaView mvAdMedia;
        TextView tvAdTitle;
        TextView tvAdBody;
        TextView tvAdSocialContext;
        TextView tvAdSponsoredLabel;
        Button btnAdCallToAction;
        ImageView iconImageView;

        AdHolder(View view) {
            super(view);
            unifiedNativeAdView = view.findViewById(R.id.ad_view);
            mvAdMedia = view.findViewById(R.id.native_ad_media);
            tvAdTitle = view.findViewById(R.id.native_ad_title);
            tvAdBody = view.findViewById(R.id.native_ad_body);
            tvAdSocialContext = view.findViewById(R.id.native_ad_social_context);
            tvAdSponsoredLabel = view.findViewById(R.id.native_ad_sponsored_label);
            btnAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);
            // Looked up inside the NativeAdView rather than the row root.
            iconImageView = unifiedNativeAdView.findViewById(R.id.ad_app_icon);
            unifiedNativeAdView.setCallToActionView(btnAdCallToAction);
            unifiedNativeAdView.setBodyView(tvAdBody);
            unifiedNativeAdView.setAdvertiserView(tvAdSponsoredLabel);
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        }
    }
}
