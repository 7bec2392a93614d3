package zenneren.wasab.repelis.gui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import zenneren.wasab.repelis.MediaDatabase;
import zenneren.wasab.repelis.R;
import zenneren.wasab.repelis.util.Util;

/** Streams: type an address and open it; the addresses opened before are listed below. */
public class MRLPanelFragment extends Fragment {
    public final static String TAG = "VLC/MRLPanelFragment";

    private MRLAdapter mAdapter;
    private EditText mAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mrl_panel, container, false);
        mAddress = (EditText) v.findViewById(R.id.mrl_edit);
        RecyclerView list = (RecyclerView) v.findViewById(R.id.mrl_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MRLAdapter(MediaDatabase.getInstance().getMrlhistory());
        list.setAdapter(mAdapter);
        v.findViewById(R.id.mrl_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.openStream(getActivity(), mAddress.getText().toString());
                mAddress.setText("");
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle(R.string.streams);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setList(MediaDatabase.getInstance().getMrlhistory());
    }
}
