/*
 * Binds a list of Audio entries to RecyclerView rows. Each new row inflates the audio_list_row
 * layout, and its holder looks up the three text views once so rebinding skips the lookups.
 * Binding copies name, speaker and length by position. The list is kept by reference, so changes
 * made to it elsewhere appear only after the adapter is notified.
 */
package com.nornetix.bestsongswiskhalifarapperseeyouagain;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.MyViewHolder> {
    private List<Audio> audioList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mName, mSpeaker, mLength;

        public MyViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
            mSpeaker = view.findViewById(R.id.speaker);
            mLength = view.findViewById(R.id.length);
        }
    }

    public AudioAdapter(List<Audio> audioList) {
        this.audioList = audioList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false lets RecyclerView attach the row itself, while the parent still supplies the row's
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position must lie within the list; id and url are carried but not shown in the row.
        Audio audio = audioList.get(position);
        holder.mName.setText(audio.getName());
        holder.mSpeaker.setText(audio.getSpeaker());
        holder.mLength.setText(audio.getLength());
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }
}
