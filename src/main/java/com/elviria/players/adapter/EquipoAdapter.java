/*
 * Binds a list of team names to rows, loading each flag from assets through BanderaLoader, and on
 * a row tap starts JugadoresEquipoActivity with that name as EXTRA_EQUIPO.
 */
package com.elviria.players.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.BanderaLoader;
import com.elviria.players.JugadoresEquipoActivity;
import com.elviria.players.R;

import java.util.List;

/**
 * One row per national team: its flag and name. Tapping a row opens that team's players.
 */
public class EquipoAdapter extends RecyclerView.Adapter<EquipoAdapter.ViewHolder> {

    private final Context context;
    private final List<String> equipos;

    public EquipoAdapter(Context context, List<String> equipos) {
        this.context = context;
        // The list is kept by reference, so changes made to it elsewhere show only after a notify
        // call.
        this.equipos = equipos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_equipo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String equipo = equipos.get(position);
        holder.txtNombreEquipo.setText(equipo);
        // A team with no flag asset gets an empty image, which also clears the flag left by a
        // recycled row.
        new BanderaLoader().cargarBandera(equipo, context, holder.imgLogo);
        // Set again on every bind, so a recycled row opens the team it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, JugadoresEquipoActivity.class);
            intent.putExtra(JugadoresEquipoActivity.EXTRA_EQUIPO, equipo);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return equipos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView txtNombreEquipo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtNombreEquipo = itemView.findViewById(R.id.txtNombreEquipo);
        }
    }
}
