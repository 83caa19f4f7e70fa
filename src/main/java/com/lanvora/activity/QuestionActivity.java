/*
 * Runs a quiz for the estate whose id comes from the launching intent, and the user answers it to
 * become that estate's agent. loadData fetches one page of up to 10 random questions.
 * QuestionAdapter keeps one ChoiceAnswer per question, records each pick, and enables submit once
 * every question id has an answer. When submit is pressed, all answers are posted: a non-zero
 * error code swaps submit for a re-answer button that clears the list and fetches a new set. A
 * success shows a dialog whose dismissal finishes the activity, and it is dismissed automatically
 * after 3 seconds unless bFinish shows the activity is already finishing.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.QuestionApi;
import com.lanvora.databinding.ActivityQuestionBinding;
import com.lanvora.databinding.ItemQuestionBinding;
import com.lanvora.databinding.ItemQuestionInnerBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.question.AnswerSubmitTO;
import com.lanvora.entity.question.ChoiceAnswer;
import com.lanvora.entity.question.ChoiceCheckOptionsTO;
import com.lanvora.entity.question.QuestionOptionTO;
import com.lanvora.entity.question.QuestionPagerTO;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class QuestionActivity extends BaseActivity {
    ActivityQuestionBinding binding;
    private QuestionAdapter adapter;
    boolean bFinish = false;
    private long estateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate. It defaults to -1 when the extra is missing and is sent
        // unchanged in both the question and submit requests.
        estateId = getIntent().getLongExtra("estateId", -1);

        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityQuestionBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        init();
    }

    private void init() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here because init runs from onCreate, so the delayed dismiss below runs on the UI
        // thread.
        Handler handler = new Handler();
        adapter = new QuestionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.questionList.setLayoutManager(layoutManager);
        binding.questionList.setAdapter(adapter);

        loadData();

        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        binding.submitBtn.setOnClickListener(v -> {
            LoadingDialog dialog = LoadingDialog.Show(this, "提交答案中, 请稍后...");
            QuestionApi questionApi = ApiFactory.GetQuestionApi();

            AnswerSubmitTO submitTO = new AnswerSubmitTO();
            submitTO.setEstateId(estateId);
            // The adapter's own answer list is sent as is. Each entry holds its question id and,
            // once chosen, the option's index name.
            submitTO.setAnswers(adapter.GetAllAnswer());

            questionApi.SubmitAnswer(submitTO).enqueue(new Callback<Response<Integer>>() {
                @Override
                public void onResponse(Call<Response<Integer>> call, retrofit2.Response<Response<Integer>> response) {
                    // The loading dialog is closed first in both callbacks, so it never stays up
                    // whatever the outcome.
                    dialog.dismiss();

                    if (ShowOffLineTipUtil.IsOffLine(QuestionActivity.this, response)) {
                        return;
                    }

                    Response<Integer> res = response.body();

                    if (res == null) {
                        MessageTipDialog.ShowError(QuestionActivity.this, "服务繁忙,请稍后再试");
                        return;
                    }

                    // A rejected submission hides submit and offers only the re-answer path, so
                    // the same answers cannot be sent again.
                    if (res.getErrCode() != 0) {
                        MessageTipDialog.ShowInfo(QuestionActivity.this, res.getErrMsg());
                        binding.submitBtn.setVisibility(View.GONE);
                        binding.reAnswerBtn.setVisibility(View.VISIBLE);
                        return;
                    }

                    MessageTipDialog md = MessageTipDialog.ShowSuccess(QuestionActivity.this, "恭喜,成功代理该小区! ");
                    // Any dismissal, whether by the user or by the delayed task, finishes the
                    // activity.
                    md.setOnDismissListener(dialog1 -> finish());
                    // Close the success dialog automatically unless the activity is already finishing
                    handler.postDelayed(() -> {
                        // If the user closed the dialog within the 3 s, finish() has already set
                        // bFinish, so the delayed task does nothing.
                        if (bFinish) {
                            return;
                        }
                        md.dismiss();
                    }, 3000);
                }

                @Override
                public void onFailure(Call<Response<Integer>> call, Throwable t) {
                    dialog.dismiss();

                    MessageTipDialog.ShowError(QuestionActivity.this, "服务繁忙,请稍后再试");
                }
            });
        });

        binding.reAnswerBtn.setOnClickListener(v -> {
            // Submit is disabled until the new set is fully answered, at which point onCanSubmit
            // enables it again. Clearing the list first removes the old questions while the new
            // ones load.
            binding.submitBtn.setEnabled(false);
            binding.submitBtn.setVisibility(View.VISIBLE);
            binding.reAnswerBtn.setVisibility(View.GONE);
            adapter.SetQuestionData(new ArrayList<>());
            loadData();
        });
    }

    @Override
    public void finish() {
        bFinish = true;
        super.finish();
    }

    private void loadData() {
        QuestionApi questionApi = ApiFactory.GetQuestionApi();

        QuestionPagerTO pagerTO = new QuestionPagerTO();
        pagerTO.setEstateId(estateId);
        // Always asks for page 1 with 10 items, so a quiz has at most 10 questions.
        pagerTO.setPageIndex(1);
        pagerTO.setShowItem(10);
        questionApi.RandGetQuestions(pagerTO).enqueue(new Callback<Response<PagerResultTO<ChoiceCheckOptionsTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<ChoiceCheckOptionsTO>>> call, retrofit2.Response<Response<PagerResultTO<ChoiceCheckOptionsTO>>> response) {
                if (ShowOffLineTipUtil.IsOffLine(QuestionActivity.this, response)) {
                    return;
                }

                Response<PagerResultTO<ChoiceCheckOptionsTO>> res = response.body();
                if (res == null) {
                    MessageTipDialog.ShowError(QuestionActivity.this, "服务器繁忙!");
                    return;
                }

                if (res.getErrCode() != 0) {
                    MessageTipDialog.ShowError(QuestionActivity.this, res.getErrMsg());
                    return;
                }

                if (res.getData() == null || ContainerUtil.IsEmpty(res.getData().getItems())) {
                    MessageTipDialog.ShowInfo(QuestionActivity.this, "", "该小区暂不可代理");
                    return;
                }

                // Fewer than 5 questions is treated like none: the estate is reported as
                // unavailable and the adapter is not given the items.
                if (res.getData().getItems().size() < 5) {
                    MessageTipDialog.ShowInfo(QuestionActivity.this, "", "该小区暂不可代理");
                    return;
                }

                adapter.SetQuestionData(res.getData().getItems());
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<ChoiceCheckOptionsTO>>> call, Throwable t) {
                MessageTipDialog.ShowError(QuestionActivity.this, "请检查网络是否正常!");
            }
        });
    }

    /**
     * Called by QuestionAdapter.SetAnswer once every question in the current set has an answer.
     */
    protected void onCanSubmit() {
        binding.submitBtn.setEnabled(true);
    }

    public class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {
        /**
         * dataList and answers are matched by index. hasSelect holds the distinct question ids
         * answered so far and decides when submit becomes available.
         */
        private List<ChoiceCheckOptionsTO> dataList = new ArrayList<>();
        private List<ChoiceAnswer> answers = new ArrayList<>();
        private HashSet<Integer> hasSelect = new HashSet<>();

        public void SetQuestionData(List<ChoiceCheckOptionsTO> dataList) {
            this.dataList = dataList;

            // One blank answer is created per question at the same index, so GetAnswer(pos) always
            // belongs to GetData(pos).
            answers = new ArrayList<>(dataList.size());
            for (ChoiceCheckOptionsTO data : dataList) {
                ChoiceAnswer answer = new ChoiceAnswer();
                answer.setQuestionId(data.getQid());
                answers.add(answer);
            }

            // Ids answered in a previous set are dropped, so they cannot count toward completing
            // the new one.
            hasSelect.clear();
            notifyDataSetChanged();
        }

        public ChoiceCheckOptionsTO GetData(int pos) {
            return this.dataList.get(pos);
        }

        public List<ChoiceAnswer> GetAllAnswer() {
            return answers;
        }

        public void SetAnswer(int pos, String answer) {
            ChoiceCheckOptionsTO data = dataList.get(pos);
            ChoiceAnswer answerTO = answers.get(pos);

            answerTO.setQuestionId(data.getQid());
            answerTO.setAnswer(answer);

            // A set is used so that changing the pick on a question does not raise the count. For
            // example, with 10 questions, answering question 3 twice still counts once, and submit
            // is enabled when the tenth distinct id is added.
            hasSelect.add(data.getQid());
            if (hasSelect.size() == dataList.size()) {
                onCanSubmit();
            }
        }

        public ChoiceAnswer GetAnswer(int pos) {
            return answers.get(pos);
        }

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemQuestionBinding vb = ItemQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new QuestionViewHolder(this, vb.getRoot());
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    public class QuestionViewHolder extends BaseViewHolder {
        private LayoutInflater inflater;
        private final ItemQuestionBinding binding;
        private final QuestionAdapter adapter;

        public QuestionViewHolder(QuestionAdapter adapter, View itemView) {
            super(itemView);
            inflater = LayoutInflater.from(itemView.getContext());
            binding = ItemQuestionBinding.bind(itemView);
            this.adapter = adapter;
        }

        @Override
        public void OnRender(int position) {
            // Row views are recycled, so options drawn for an earlier position are removed before
            // rebuilding.
            this.binding.choiceContainer.removeAllViews();

            ChoiceCheckOptionsTO data = this.adapter.GetData(position);
            ChoiceAnswer answer = this.adapter.GetAnswer(position);

            this.binding.title.setText((position + 1) + "、" + data.getTitle());

            for (QuestionOptionTO option : data.getOptions()) {
                // Passing true attaches each inflated option row straight to the container.
                ItemQuestionInnerBinding vb = ItemQuestionInnerBinding.inflate(inflater, this.binding.choiceContainer, true);

                vb.questionTxt.setText(option.getContent());
                vb.radioImg.setText(option.getIndexName());

                // An option is highlighted when its index name equals the stored answer. A fresh
                // answer has none set, so no option starts highlighted.
                if (option.getIndexName().equals(answer.getAnswer())) {
                    vb.radioImg.setTextColor(Color.WHITE);
                    vb.radioImg.setBackground(ResourceUtil.GetDrawable(R.drawable.green_circle_btn));
                } else {
                    vb.radioImg.setTextColor(ResourceUtil.GetColor(R.color.color_343434));
                    vb.radioImg.setBackground(ResourceUtil.GetDrawable(R.drawable.line_circle_btn));
                }

                vb.getRoot().setOnClickListener(v -> {
                    // The pick is stored first, and then only this row is rebound, so it redraws
                    // with the new highlight.
                    this.adapter.SetAnswer(position, option.getIndexName());
                    this.adapter.notifyItemChanged(position);
                });
            }
        }
    }
}
