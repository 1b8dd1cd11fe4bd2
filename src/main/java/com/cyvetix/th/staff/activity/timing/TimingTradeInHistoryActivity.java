/*
 * Shows one trade-in record read-only. newIntent wraps the item with Parceler and starts the
 * activity; onCreate sets the layout, binds views, enables the up arrow and then calls initObj,
 * which unwraps the item and fills the labels and four photos. Tapping a photo opens a dialog that
 * reloads it at screen size in a zoomable view.
 */
package com.cyvetix.th.staff.activity.timing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.TimingListModel;

import java.text.NumberFormat;
import java.util.Locale;

import org.parceler.Parcels;

public class TimingTradeInHistoryActivity extends AppCompatActivity {

  /**
   * Written by newIntent and read by initObj; the two must stay equal.
   */
  private static final String KEY_TRADEIN = "trade_in";

  /**
   * Starts the screen itself instead of returning an Intent; initObj unwraps the Parceler wrapper
   * back to TimingItem.
   */
  public static void newIntent(Context ctx, TimingListModel.TimingItem item) {
    Intent intent = new Intent(ctx, TimingTradeInHistoryActivity.class);
    intent.putExtra(KEY_TRADEIN, Parcels.wrap(item));
    ctx.startActivity(intent);
  }

  TextView txtMainBrand;
  TextView txtBrand;
  TextView txtMainModel;
  TextView txtModel;
  TextView txtMainRom;
  TextView txtRom;
  TextView txtMainGrade;
  TextView txtGrade;
  TextView txtMainDiscount;
  TextView txtDiscount;
  TextView txtMainOPPOSupport;
  TextView txtOPPOSupport;
  TextView txtMainPCS;
  TextView txtPCS;
  TextView txtMainTotal;
  TextView txtTotal;
  Toolbar customToolbar;
  TextView txtDateTime;
  ImageView iv1;
  ImageView iv2;
  ImageView iv3;
  ImageView iv4;

  private TimingListModel.TimingItem timingItem;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_timing_trade_in_history);
    // Must follow setContentView, because binding looks the views up in the inflated layout;
    // initObj relies on the fields it sets.
    ButterKnife.bind(this);
    setSupportActionBar((Toolbar) findViewById(R.id.customToolbar));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    initObj();
  }

  private void initObj() {
    // Precondition: the activity was started with the KEY_TRADEIN extra, as newIntent does.
    timingItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_TRADEIN));

    // String.valueOf renders a null getter result as the text "null" rather than throwing.
    txtBrand.setText(String.valueOf(timingItem.getBrandName()));
    txtModel.setText(String.valueOf(timingItem.getModelName()));
    txtRom.setText(String.valueOf(timingItem.getCapasityName()));
    txtGrade.setText(String.valueOf(timingItem.getGrade()));
    // Amounts use US grouping whatever the device locale, e.g. 12500 shows as 12,500 and 1234.5 as
    // 1,234.5.
    txtDiscount.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(timingItem.getValue())));
    txtOPPOSupport.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(timingItem.getOppoSupport())));
    txtPCS.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(timingItem.getPoSupport())));
    txtTotal.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(timingItem.getTotal())));
    txtDateTime.setText(String.valueOf(timingItem.getTradeDate()));
    // Fixed mapping: front to iv1, back to iv2, signature to iv3, public ID to iv4.
    imageView(timingItem.getImgFront(), iv1, true);
    imageView(timingItem.getImgBack(), iv2, true);
    imageView(timingItem.getImgSignature(), iv3, true);
    imageView(timingItem.getImgPublicId(), iv4, true);
  }

  /**
   * Loads a bounded thumbnail into imgView, then attaches a listener that opens a dialog with a
   * screen-sized PhotoView of the same image; a failed load in either place shows the default
   * placeholder.
   */
  private void imageView(String pathPhoto, ImageView imgView, boolean enableOnclick) {
    final String pathPhoto2 = pathPhoto;
    Glide.with(this).load(pathPhoto)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(new RequestOptions()
                    .error(R.mipmap.default_placeholder)
                    .override(968, 1224)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imgView);

    // Screen size is used for the full-size preview dialog
    Display display = getWindowManager().getDefaultDisplay();
    // Screen size is read once per image when the thumbnail is set up, not when the dialog opens;
    // on a 1080×1920 display the preview loads at 1080×1920.
    Point sizeOfDisplay = new Point();
    display.getSize(sizeOfDisplay);
    final int width = sizeOfDisplay.x;
    final int height = sizeOfDisplay.y;
    Log.e("Width",""+width);
    Log.e("height",""+height);
    imgView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TimingTradeInHistoryActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_image, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.imageView);
        // With DiskCacheStrategy.ALL the source data is cached on disk, so once the thumbnail has
        // loaded the preview can be decoded at the new size without another download.
        Glide.with(TimingTradeInHistoryActivity.this)
                .load(pathPhoto2)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(photoView);
        builder.setView(view);
        builder.create().show();
      }
    });
  }

  /**
   * Returns true for every item, so no selection is passed to the superclass; only the home arrow
   * acts, closing this screen.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();

    if (itemId == android.R.id.home) {
      finish();
    }

    return true;
  }
}
