/*
 * Records a signature as a drawn gesture, then checks later strokes against it.
 * GestureChangeListener watches the drawing. A stroke shorter than 120 is cleared. A longer stroke
 * is kept as savedGesture, copied into a preview bitmap and saved to the private "gestures" file
 * under "Gesture Password". The activity then registers itself for recognition, and
 * onGesturePerformed finishes with RESULT_OK when the best prediction scores above 3.0. The cancel
 * button deletes the file and returns to the drawing step, and savedGesture is carried through the
 * instance-state bundle.
 */
package jsk.studio.signaturelock;

import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements GestureOverlayView.OnGesturePerformedListener{

	private GestureOverlayView gestureOverlay;
	private ImageView gesturePreview;
	private ImageView cancelButton;
	private LinearLayout cancelGestureLayout;
	private TextView titleText;

	private File gestureFile;
	private GestureLibrary gestureLibrary;

	private Gesture savedGesture;
	/**
	 * A shared flag that LockActivity reads and clears. It starts false.
	 */
	public static boolean unlocked = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		gestureFile = new File(getFilesDir(), "gestures");
		gestureOverlay = (GestureOverlayView) findViewById(R.id.gestureOverlayView);
		gestureOverlay
				.addOnGestureListener(new GestureChangeListener());

		gesturePreview = (ImageView) findViewById(R.id.ivGesture);
		cancelButton = (ImageView) findViewById(R.id.ivCancle);
		cancelGestureLayout = (LinearLayout) findViewById(R.id.llCancleGesture);

		titleText = (TextView) findViewById(R.id.txtCreateGetusre);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				savedGesture = null;
				gestureLibrary = null;
				gestureFile.delete();
				cancelGestureLayout.setVisibility(View.GONE);
				titleText.setText("Create New Signature");
				// Stops recognition of further strokes and re-adds a drawing listener, since the
				// old one was removed once the signature was accepted.
				gestureOverlay.removeAllOnGesturePerformedListeners();
				gestureOverlay
				.addOnGestureListener(new GestureChangeListener());
			}
		});
	}

	/**
	 * Stops any running fade on the overlay, then clears it with an animated fade.
	 */
	public void clear(View v) {
		GestureOverlayView gOverlay = (GestureOverlayView) findViewById(R.id.gestureOverlayView);
		gOverlay.cancelClearAnimation();
		gOverlay.clear(true);

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void saveGesture() {
		// With no gesture, this only sets RESULT_CANCELED and does not finish.
		if (savedGesture != null) {
			gestureLibrary = GestureLibraries.fromFile(gestureFile);
			gestureLibrary.addGesture("Gesture Password", savedGesture);
			gestureLibrary.save();
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		try {
			ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
			// Only the first prediction, the best match, counts. Example: a score of 2.9 is
			// ignored and the user can draw again, while 3.5 ends the screen with RESULT_OK.
			if (predictions.size() > 0 && predictions.get(0).score > 3.0) {
				String result = predictions.get(0).name;
				Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
			}
		} catch (Exception e) {
			Log.e("error", " "+e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (savedGesture != null) {
			// Gesture is Parcelable, so it is stored only when one exists.
			outState.putParcelable("gesture", savedGesture);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		savedGesture = savedInstanceState.getParcelable("gesture");
		if (savedGesture != null) {
			final GestureOverlayView gestureOverlay = (GestureOverlayView) findViewById(R.id.gestureOverlayView);
			// setGesture is posted, so it runs after the current restore step has finished.
			gestureOverlay.post(new Runnable() {

				@Override
				public void run() {
					gestureOverlay.setGesture(savedGesture);
				}
			});

		}
	}

	private class GestureChangeListener implements
			GestureOverlayView.OnGestureListener {

		@Override
		public void onGestureCancelled(GestureOverlayView overlay,
				MotionEvent event) {

		}

		@Override
		public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
			// Example: a stroke of length 80 is cleared and drawing continues; a stroke of length
			// 150 is accepted as the signature.
			savedGesture = overlay.getGesture();
			if (savedGesture.getLength() < 120.0f) {
				overlay.clear(false);
			} else {
				// Removing this listener stops the next stroke from overwriting savedGesture;
				// later strokes go to onGesturePerformed instead.
				gestureOverlay.removeAllOnGestureListeners();
				gestureOverlay.setDrawingCacheEnabled(true);
				titleText.setText("Confirm Signature");
				// The bitmap is copied before the cache is disabled, because disabling it drops
				// the cached image.
				Bitmap bitmap = Bitmap.createBitmap(gestureOverlay.getDrawingCache());
				gestureOverlay.setDrawingCacheEnabled(false);
				
				gesturePreview.setImageBitmap(bitmap);
				saveGesture();
				gestureOverlay.addOnGesturePerformedListener(MainActivity.this);
				cancelGestureLayout.setVisibility(View.VISIBLE);
			}

		}

		@Override
		public void onGestureStarted(GestureOverlayView overlay,
				MotionEvent event) {
			// Reset at the start of each stroke, so only a finished stroke sets a gesture.
			savedGesture = null;
		}

		@Override
		public void onGesture(GestureOverlayView overlay, MotionEvent event) {
		}
	}

}
