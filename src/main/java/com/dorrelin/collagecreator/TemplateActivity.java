/*
 * Loads templates, the built-in ones or, when the frameImage extra is true, those from
 * TemplateProvider, keeps in items only those with imageInTemplateCount slots when that count is
 * above zero, and passes a selected template to CollageActivity. After a multiple-image pick
 * returns, the picked images' file paths fill the selected template's slots in order, and the slot
 * count, frameImage flag, a template index and the slot paths go into the intent.
 * selectedTemplateIndex indexes items.
 */
package com.dorrelin.collagecreator;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrelin.collagecreator.collagenewfeatures.CollageActivity;

import java.util.ArrayList;

import app.rateus.DefaultTemplates;
import app.rateus.TemplateSlot;
import templates.TemplateProvider;

public class TemplateActivity extends AppCompatActivity implements TemplateViewHolder.TemplateClickListener {

    private int headerMode;
    private boolean marginsFixed;
    /**
     * Templates shown and picked from; a filtered subset of allItems when imageInTemplateCount is
     * above zero.
     */
    private ArrayList<TemplateItem> items = new ArrayList<>();
    private ArrayList<TemplateItem> allItems = new ArrayList<>();
    private boolean frameImage = false;
    /**
     * Required number of image slots; 0 means no filtering.
     */
    private int imageInTemplateCount = 0;
    private int selectedTemplateIndex = 0;

    private void loadTemplates(boolean isDefault) {
        // Both lists are cleared first, so a second call replaces rather than appends. With a
        // count of 3, a list of 2-, 3- and 4-slot templates leaves only the 3-slot one in items.
        allItems.clear();
        if (isDefault) {
            allItems.addAll(DefaultTemplates.getTemplates());
        } else {
            allItems.addAll(TemplateProvider.getTemplates(this));
        }

        items.clear();
        if (imageInTemplateCount > 0) {
            for (TemplateItem templateItem : allItems) {
                if (templateItem.getImages().size() == imageInTemplateCount) {
                    items.add(templateItem);
                }
            }
        } else {
            items.addAll(allItems);
        }
    }

    int pickRequestCode = 1;

    /**
     * Returns the "_data" column of the first row the resolver returns for this uri, or null when
     * the row has no such column.
     */
    public String getPathFromUri(Uri uri) {
        // A null projection returns every column, so the "_data" lookup below fails only when the
        // provider has no such column.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int dataIndex = cursor.getColumnIndex("_data");
            return dataIndex >= 0 ? cursor.getString(dataIndex) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode) {
            try {
                if (resultCode == RESULT_OK) {
                    // Clip data carries the uris of a multiple-image pick; a result without it
                    // starts nothing.
                    if (data.getClipData() != null) {
                        ArrayList<String> paths = new ArrayList<>();
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++) {
                            Uri imageUri = data.getClipData().getItemAt(i).getUri();
                            // The path may be null when the row has no "_data" column; such a slot
                            // becomes an empty string further down.
                            paths.add(getPathFromUri(imageUri));
                        }

                        final TemplateItem templateItem = items.get(selectedTemplateIndex);
                        // Images beyond the slot count are dropped and slots beyond the picked
                        // count keep their earlier paths; 4 slots and 2 images fill slots 0 and 1
                        // only.
                        int minimum = Math.min(templateItem.getImages().size(), paths.size());
                        for (int i = 0; i < minimum; i++) {
                            templateItem.getImages().get(i).imagePath = paths.get(i);
                        }

                        Log.d("jhsdhcsdcs","m-4");
                        Intent intent = new Intent(TemplateActivity.this, CollageActivity.class);
                        intent.putExtra("imageInTemplateCount", templateItem.getImages().size());
                        intent.putExtra("frameImage", frameImage);

                        // With no slot filter, items holds every template, so the index is
                        // recounted among templates with the same slot count; slot counts
                        // [1,2,2,3] and selectedTemplateIndex 2 give 1. With a filter, items
                        // already holds only matching templates and the index passes through
                        // unchanged.
                        if (imageInTemplateCount == 0) {
                            ArrayList<TemplateItem> matchingTemplateItems = new ArrayList<>();
                            for (TemplateItem tempItem : items) {
                                if (tempItem.getImages().size() == templateItem.getImages().size()) {
                                    matchingTemplateItems.add(tempItem);
                                }
                            }

                            intent.putExtra("selectedTemplateIndex", matchingTemplateItems.indexOf(templateItem));

                        } else {
                            intent.putExtra("selectedTemplateIndex", selectedTemplateIndex);
                        }

                        ArrayList<String> imagePaths = new ArrayList<>();
                        // Null slot paths are replaced with empty strings in the template itself,
                        // so the list sent on has one non-null entry per slot.
                        for (TemplateSlot templateSlot : templateItem.getImages()) {
                            if (templateSlot.imagePath == null) {
                                templateSlot.imagePath = "";
                            }
                            imagePaths.add(templateSlot.imagePath);
                        }
                        intent.putExtra("imagePaths", imagePaths);
                        startActivity(intent);


                    }
                } else {
                    if (data.getData() != null) {
                        Uri imageUri = data.getData();
                        String path = imageUri.getPath();
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a null result intent or an out-of-range
                // selectedTemplateIndex, is only printed and no activity starts.
                e.printStackTrace();
            }
        } else if (requestCode == 1) {
            // Runs only when pickRequestCode differs from 1.
            try {
                // Same hand-off as the pick branch, regardless of resultCode, using the paths the
                // template's slots already hold.
                final TemplateItem templateItem = items.get(selectedTemplateIndex);
                templateItem.getImages().size();

                Log.d("jhsdhcsdcs","m-5");
                Intent intent = new Intent(TemplateActivity.this, CollageActivity.class);
                intent.putExtra("imageInTemplateCount", templateItem.getImages().size());
                intent.putExtra("frameImage", frameImage);

                if (imageInTemplateCount == 0) {
                    ArrayList<TemplateItem> matchingTemplateItems = new ArrayList<>();
                    for (TemplateItem tempItem : items) {
                        if (tempItem.getImages().size() == templateItem.getImages().size()) {
                            matchingTemplateItems.add(tempItem);
                        }
                    }

                    intent.putExtra("selectedTemplateIndex", matchingTemplateItems.indexOf(templateItem));

                } else {
                    intent.putExtra("selectedTemplateIndex", selectedTemplateIndex);
                }

                ArrayList<String> imagePaths = new ArrayList<>();
                for (TemplateSlot templateSlot : templateItem.getImages()) {
                    if (templateSlot.imagePath == null) {
                        templateSlot.imagePath = "";
                    }
                    imagePaths.add(templateSlot.imagePath);
                }
                intent.putExtra("imagePaths", imagePaths);
                startActivity(intent);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra picks the template source and is passed on to CollageActivity.
        frameImage = getIntent().getBooleanExtra("frameImage",false);

        if (frameImage) {
            loadTemplates(false);
        } else {
            loadTemplates(true);
        }
        // The adapter regroups items under slot-count headers and gets this activity as its click
        // listener.
        TemplateAdapter adapter = new TemplateAdapter(this, headerMode, items, this);
        adapter.setMarginsFixed(marginsFixed);
        adapter.setHeaderMode(headerMode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu show, though no items are added to it.
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_header_mode", headerMode);
        outState.putBoolean("key_margins_fixed", marginsFixed);
        outState.putBoolean("frameImage", frameImage);
        outState.putInt("mImageInTemplateCount", imageInTemplateCount);
        outState.putInt("mSelectedTemplateIndex", selectedTemplateIndex);
    }
}
