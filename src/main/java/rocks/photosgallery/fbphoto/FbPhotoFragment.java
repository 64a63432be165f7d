package rocks.photosgallery.fbphoto;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import org.json.JSONObject;

import widgets.EndlessScrollListener;
import widgets.LoadingDialog;

/**
 * Lists the photos of one album in a RecyclerView and loads more as the list is scrolled. The host
 * activity must implement OnPhotoClickListener, or onAttach throws.
 */
public class FbPhotoFragment extends BridgeBaseFragment {

    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * A value of 1 or less gives a single-column list; a larger value gives a grid, for example 3
     * gives three columns.
     */
    private int columnCount = 1;

    private OnPhotoClickListener listener;
    private AppProgressDialog progressDialog;

    private RecyclerView recyclerView;
    private FbPhotoAdapter adapter;

    private String albumId;
    /**
     * This is the only cursor loadNextPage reads. It is set from the paging cursor of each response,
     * so while it is null the next scroll request marks the list as ended.
     */
    private String pagingCursor;
    private String afterCursor;
    private String nextCursor;

    private LoadingDialog loadingDialog;

    /**
     * While this is true the scroll listener starts no new request. It is set just before a fetch
     * and cleared once a response is parsed.
     */
    private boolean loadingMore = false;
    private boolean reachedEnd = false;
    private int visibleCount = 0;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FbPhotoFragment() {
    }

    /**
     * Fetches the photos of album aid with only the "images" field. For example, aid "123"
     * requests "/123/photos/".
     */
    private void loadPhotos(String aid, String afterCursor) {
        String requestUrl = "/" + aid + "/photos/";
        Bundle params = new Bundle();
        params.putString("fields", "images");
        // TextUtils.isEmpty treats null and "" the same way, so either one fetches the first page.
        if (!TextUtils.isEmpty(afterCursor))
            params.putString("after", afterCursor);

        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), requestUrl, params, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // This pattern applies to any Date fields Gson fills while parsing the response.
                gsonBuilder.setDateFormat("M/d/yy hh:mm a");
                Gson gson = gsonBuilder.create();

                // With no response or no body, nothing is parsed and the loading flag is cleared so
                // a later scroll can ask again.
                if (response == null || response.getRawResponse() == null) {
                    loadingMore = false;
                    return;
                }

                final FbPhotoModel model = gson.fromJson(response.getRawResponse(), FbPhotoModel.class);
                // Cleared before the adapter is touched, so the scroll listener can ask for the
                // next page.
                loadingMore = false;
                // The first page creates the adapter and attaches it. Later pages are appended to
                // the list the adapter already holds.
                if (adapter == null) {
                    adapter = new FbPhotoAdapter(model.getPhotos(), listener);
                    recyclerView.setAdapter(adapter);
                    model.getCover();
                    pagingCursor = nextAfterCursor(response);
                } else {
                    try {
                        adapter.updateListAndNotify(model.getPhotos());
                        model.getCover();
                        pagingCursor = nextAfterCursor(response);
                    } catch (Exception e) {
                    }
                }

            }
        });
        request.executeAsync();
    }

    /**
     * Returns the "after" cursor of the response when it says another page follows, else null.
     */
    private static String nextAfterCursor(GraphResponse response) {
        JSONObject body = response.getJSONObject();
        JSONObject paging = body == null ? null : body.optJSONObject("paging");
        if (paging == null || !paging.has("next")) {
            return null;
        }
        JSONObject cursors = paging.optJSONObject("cursors");
        return cursors == null ? null : cursors.optString("after", null);
    }

    /**
     * With a cursor, shows the loading dialog and fetches that page. Without one, sets reachedEnd,
     * which the listener reads through isLastPage and then stops calling.
     */
    private void loadNextPage() {
        if (this.pagingCursor != null) {
            showLoadingDialog();
            loadPhotos(albumId, pagingCursor);
        } else {
            reachedEnd = true;
        }
    }


    @SuppressWarnings("unused")
    public static FbPhotoFragment newInstance(int columnCount, String albumId, String next) {
        FbPhotoFragment fragment = new FbPhotoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putString("column-albumId", albumId);
        args.putString("after", next);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call creates a new dialog and stores it in the field. The background timer dismisses
     * whatever the field holds 1200 ms later; the user can also cancel earlier by tapping outside
     * or pressing back.
     */
    private void showProgressDialog() {
        progressDialog = new AppProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        // here we set the duration of the progress dialog and cancel the dialog with a delay so that the progress dialog does only show for a definite duration of time instead of showing up and being stuck
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //and here you dismiss the progressdialog
                progressDialog.dismiss();
            }
        }).start();
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
        final LoadingDialog shownDialog = loadingDialog;
        // here we set the duration of the progress dialog and cancel the dialog with a delay so that the progress dialog does only show for a definite duration of time instead of showing up and being stuck
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //and here you dismiss the progressdialog
                shownDialog.dismiss();
            }
        }).start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be an AppCompatActivity that has a support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle("Facebook photos");
        //On successful page load this will create default adapter
        loadPhotos(albumId, null);
        // The dialog closes on its own after 1200 ms, whether or not the first page has arrived.
        showProgressDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPhotoClickListener) {
            listener = (OnPhotoClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, columnCount stays 1 and albumId stays null.
        if (getArguments() != null) {
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            albumId = getArguments().getString("column-albumId");
            afterCursor = getArguments().getString("after");
            nextCursor = getArguments().getString("next");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fb_photo_fragment_item, container, false);

        // Set the layout manager
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            recyclerView = (RecyclerView) view;
            if (columnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
            }
        }


        // loadMoreItems sets loadingMore before fetching, so scroll events that arrive before the
        // response do not start duplicate requests.
        recyclerView.addOnScrollListener(new EndlessScrollListener(recyclerView.getLayoutManager()) {
            @Override
            public boolean isLastPage() {
                return reachedEnd;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            protected void loadMoreItems() {
                loadingMore = true;
                loadNextPage();
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    /**
     * Implemented by the host activity. index is the adapter position the photo was bound at.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(FbPhotoModel.Photo photo, int index);
    }
}
