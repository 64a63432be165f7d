package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.res.R;

/** Binding of activity_limited_time_offer: the limited-time offer screen. */
public final class ActivityBinding implements ViewBinding {
  private final View root;
  public final ImageView ivOfferImage, ivSaveHeader, ivClose, ivCrown;
  public final TextView tvContinue, tvContinuePremium, tvPlusTitle, tvTimer, tvOfferTitle, tvOfferSubtitle, tvDiscount,
      tvShowPrice, tvPrice, tvTermsAndUse, tvPrivacyPolicy, tvRestorePurchase;
  public final ProgressBar loadingProgressbar;
  public final LinearLayout llContinueParent, llNoNetwork;
  public final ScrollView scrlView;

  private ActivityBinding(View root) {
    this.root = root;
    ivOfferImage = root.findViewById(R.id.ivOfferImage);
    ivSaveHeader = root.findViewById(R.id.ivSaveHeader);
    ivClose = root.findViewById(R.id.ivClose);
    ivCrown = root.findViewById(R.id.ivCrown);
    tvContinue = root.findViewById(R.id.tvContinue);
    tvContinuePremium = root.findViewById(R.id.tvContinuePremium);
    tvPlusTitle = root.findViewById(R.id.tvPlusTitle);
    tvTimer = root.findViewById(R.id.tvTimer);
    tvOfferTitle = root.findViewById(R.id.tvOfferTitle);
    tvOfferSubtitle = root.findViewById(R.id.tvOfferSubtitle);
    tvDiscount = root.findViewById(R.id.tvDiscount);
    tvShowPrice = root.findViewById(R.id.tvShowPrice);
    tvPrice = root.findViewById(R.id.tvPrice);
    tvTermsAndUse = root.findViewById(R.id.tvTermsAndUse);
    tvPrivacyPolicy = root.findViewById(R.id.tvPrivacyPolicy);
    tvRestorePurchase = root.findViewById(R.id.tvRestorePurchase);
    loadingProgressbar = root.findViewById(R.id.loadingProgressbar);
    llContinueParent = root.findViewById(R.id.llContinueParent);
    llNoNetwork = root.findViewById(R.id.llNoNetwork);
    scrlView = root.findViewById(R.id.scrlView);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBinding(inflater.inflate(R.layout.activity_limited_time_offer, null, false));
  }
}
