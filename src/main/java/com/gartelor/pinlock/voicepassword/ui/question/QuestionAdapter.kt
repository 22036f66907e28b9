/*
 * Draws one row per EnumQuestion entry and highlights the entry whose active flag is set. Tapping
 * a row marks only that entry active, rebinds the list and passes the row position to onClick.
 */
package com.gartelor.pinlock.voicepassword.ui.question

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.tap
import com.gartelor.pinlock.voicepassword.databinding.ItemQuestionBinding
import com.gartelor.pinlock.voicepassword.util.EnumQuestion

class QuestionAdapter
    (
    var context: Context,
 var onClick: (Int) -> Unit
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    private fun setSelect(question: EnumQuestion) {
        for (i in EnumQuestion.values()) {
            // active lives on the enum entries, which are single shared instances, so the
            // selection outlasts this adapter.
            i.active = i.id == question.id
        }
        // Rebinding every row clears the old highlight and draws the new one.
        notifyDataSetChanged()
    }

     class QuestionViewHolder(var binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return EnumQuestion.values().size
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = EnumQuestion.values()[position]

        val question = context.getString(item.question)

        holder.binding.tvQuestion.text = question

        // Both branches set a colour because a recycled view keeps the background of the row it
        // showed before.
        if (item.active) {
            holder.binding.layoutItem.setBackgroundColor(ContextCompat.getColor(context, R.color.color_CCE4FF))
        } else {
            holder.binding.layoutItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        holder.itemView.tap {
            // The list is the fixed enum order, so the position captured at bind time still
            // matches this item.
            setSelect(item)
            onClick.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding: ItemQuestionBinding =ItemQuestionBinding .inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }
}
