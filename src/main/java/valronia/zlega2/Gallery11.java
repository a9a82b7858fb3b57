/*
 * Builds one gallery page: it inflates the gallerydetails layout and, when the shared foto11 value
 * equals "X", sets imageView1 to the drawable named sfondo11, looked up by name at runtime;
 * otherwise imageView1 is left as inflated.
 */
package valronia.zlega2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Gallery11 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Getting Linear Layout
		LinearLayout mainLayout = (LinearLayout) inflater.inflate(
				R.layout.gallerydetails, container, false);

		// ImageView to place the selected image
		ImageView picture = mainLayout
				.findViewById(R.id.imageView1);
		
		// foto11 must already be loaded by HomeActivity, because equals is called on it.
		if (MyDatabase.Data.foto11.equals("X")) {
			picture.setImageResource(getResources().getIdentifier("sfondo11","drawable", getActivity().getBaseContext().getPackageName()));	
		}// if

		return mainLayout;
	}// onCreateView
}
