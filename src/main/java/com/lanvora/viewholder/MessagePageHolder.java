/*
 * Hosts the message list page. The constructor attaches a linear list with the given adapter and
 * passes pull-to-refresh and load-more to the pager adapter's LoadContacts, handing over this
 * holder and a load-more flag. HideRefresher closes whichever gesture ran and shows or hides the
 * empty tip based on HasMsg.
 */
package com.lanvora.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvora.adapter.MessageAdapter;
import com.lanvora.adapter.PagerAdapter;
import com.lanvora.databinding.PageMsgBinding;

public class MessagePageHolder extends BaseViewHolder {

    private final PageMsgBinding binding;
    private final PagerAdapter pagerAdapter;

    public MessagePageHolder(View itemView, PagerAdapter pagerAdapter, MessageAdapter adapter) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        binding = PageMsgBinding.bind(itemView);
        this.pagerAdapter = pagerAdapter;

        binding.msgListRy.setLayoutManager(linearLayoutManager);
        binding.msgListRy.setAdapter(adapter);
        initEvent();
        // This only hides the tip: with no messages, the tip stays as the layout defines it until
        // HideRefresher runs.
        if(pagerAdapter.HasMsg()) {
            HideEmptyTip();
        }
    }

    private void initEvent() {
        binding.msgFresher.setOnRefreshListener(refreshLayout -> {
            pagerAdapter.LoadContacts(this, false);
        });

        binding.msgFresher.setOnLoadMoreListener(refreshLayout -> {
            pagerAdapter.LoadContacts(this, true);
        });
    }

    public void HideEmptyTip() {
        binding.emptyTip.setVisibility(View.GONE);
    }

    /**
     * isLoadMore must match the gesture that started, otherwise the running refresh or load-more
     * animation is not finished.
     */
    public void HideRefresher(boolean isLoadMore, boolean success, boolean hasMore) {
        if(isLoadMore) {
            binding.msgFresher.finishLoadMore(success);
        } else {
            binding.msgFresher.finishRefresh(success);
        }

        // When hasMore is false, further load-more pulls are blocked until a later call passes
        // true.
        binding.msgFresher.setNoMoreData(!hasMore);

        if(pagerAdapter.HasMsg()) {
            HideEmptyTip();
        } else {
            binding.emptyTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnRender(int position) {

    }
}
