package com.mivorio.dev230539.app273238;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of a gallery's pager: the photo, loaded from the assets, with its title and caption
 * below. Two fingers zoom the photo.
 */
public final class PhotoViewerFragment extends Fragment {

    /**
     * The option 0 fits the whole photo on the page; any other fills the page with it.
     */
    public static PhotoViewerFragment newInstance(String assetPath, String title, String caption,
            boolean detailsVisible, int option) {
        Bundle args = new Bundle();
        args.putString("asset_path", assetPath);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("details_visible", detailsVisible);
        args.putInt("option", option);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final View page = inflater.inflate(R.layout.photo_page, container, false);
        ((TextView) page.findViewById(R.id.photo_title)).setText(args.getString("title"));
        ((TextView) page.findViewById(R.id.photo_caption)).setText(args.getString("caption"));
        page.findViewById(R.id.photo_details).setVisibility(args.getBoolean("details_visible") ? View.VISIBLE : View.GONE);

        final ImageView photo = (ImageView) page.findViewById(R.id.photo);
        photo.setScaleType(args.getInt("option") == 0 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        final String path = getAssetPath();
        photo.setTag(path);
        BitmapLoader.create(getActivity()).load(path, new ImageCallback(photo, path));

        final TwoFingerGestureDetector detector = new TwoFingerGestureDetector(getActivity(), new DefaultScaleListener() {
            @Override
            public boolean onScale(TwoFingerGestureDetector detector) {
                photo.setPivotX(detector.focusX);
                photo.setPivotY(detector.focusY);
                photo.setScaleX(photo.getScaleX() * detector.scaleFactor);
                photo.setScaleY(photo.getScaleY() * detector.scaleFactor);
                return super.onScale(detector);
            }
        });
        photo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        return page;
    }

    /**
     * Shows or hides the title and caption of a live page. The arguments keep the choice for a
     * page that is built again.
     */
    final void setDetailsVisible(boolean visible) {
        getArguments().putBoolean("details_visible", visible);
        if (getView() != null) {
            getView().findViewById(R.id.photo_details).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    final String getAssetPath() {
        return getArguments().getString("asset_path");
    }
}
