/*
 * Lets the user pick a wallpaper image, either from a built-in grid or from the device gallery,
 * and records the choice in shared preferences. A grid tap stores the tapped position. A gallery
 * pick decodes the image, compresses it to JPEG, Base64-encodes it and stores the text. Both paths
 * also write an "imageFrom" value naming the source used. The preference handles are GlobalState
 * statics assigned in onCreate, and both open the same "time" preferences file.
 */
package jsk.studio.signaturelock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jsk.studio.adapter.WallpaperAdapter;
import jsk.studio.global.GlobalState;

public class WallpaperGrid extends Activity {
    ImageView backButton;

    /**
     * Request code matching the case handled in onActivityResult.
     */
    private final int galleryRequestCode = 1;
    ImageView galleryButton;
    ArrayList<String> Wallpapers = new ArrayList<>();
    private Bitmap selectedBitmap;

    /**
     * Opens a chooser for any image type; the result comes back to onActivityResult under
     * galleryRequestCode.
     */
    private void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(intent, "Select File"), galleryRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the stored wallpaper choice is left as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case galleryRequestCode:
                    Uri uri = data.getData();
                    Log.e("uri", "" + uri);
                    // If decoding throws or yields null, the switch is left and nothing is stored.
                    try {
                        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }
                    if (selectedBitmap == null) {
                        break;
                    }
                    SharedPreferences.Editor editor = GlobalState.sourcePrefs.edit();
                    editor.putString("imageFrom", "gallery");
                    editor.apply();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 asks for the least JPEG loss. The bytes are then stored as
                    // Base64 text because SharedPreferences holds strings and numbers, not raw
                    // bytes.
                    selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    String encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    Log.e("encodedImage", encodedImage);

                    SharedPreferences.Editor editor2 = GlobalState.wallpaperPrefs.edit();
                    editor2.putString("image_data", encodedImage);
                    Log.e("imagedata", encodedImage);
                    editor2.apply();

                    Toast.makeText(this, "wallpaper set", Toast.LENGTH_SHORT).show();

                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wallpaper_grid);

        // Both handles are set before the grid adapter and listeners below use them. Because they
        // open the same file, the source flag and the image data share one store.
        GlobalState.wallpaperPrefs = getSharedPreferences("time", MODE_PRIVATE);
        GlobalState.sourcePrefs = getSharedPreferences("time", MODE_PRIVATE);

        backButton = (ImageView) findViewById(R.id.ivBack);
        galleryButton = (ImageView) findViewById(R.id.ivGallery);
        GridView gridview = (GridView) findViewById(R.id.wallpapergridview);
        gridview.setAdapter(new WallpaperAdapter(this, WallpaperGrid.this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGalleryPicker();
            }
        });

        // A grid tap marks the grid as the source, stores the tapped position both in GlobalState
        // and in preferences, and closes the screen.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                SharedPreferences.Editor editor = GlobalState.sourcePrefs.edit();
                editor.putString("imageFrom", "wallpapergrid");
                editor.apply();
                GlobalState.selectedWallpaper = position;
                SharedPreferences.Editor editor1 = GlobalState.wallpaperPrefs.edit();
                editor1.putInt("position", position);
                editor1.apply();
                Toast.makeText(WallpaperGrid.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
