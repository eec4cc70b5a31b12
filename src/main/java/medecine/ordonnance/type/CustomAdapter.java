package medecine.ordonnance.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Spinner adapter pairing each flag image with the label at the same index. The row count comes
 * from images, so labels must be at least as long.
 */
public class CustomAdapter extends BaseAdapter {
    Context context;
    int[] images;
    String[] labels;
    LayoutInflater inflater;


    public CustomAdapter(Context applicationContext, int[] images ,String[] labels) {
        this.context = applicationContext;
        this.images = images;
        this.labels=labels;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.spinner_custom_layout, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView = view.findViewById(R.id.textView);
        imageView.setImageResource(images[i]);
        textView.setText(labels[i]);
        return view;
    }
}
