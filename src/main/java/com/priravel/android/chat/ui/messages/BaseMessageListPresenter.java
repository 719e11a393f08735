/*
 * Generic presenter that drives a chat message list. On start it subscribes to live updates for
 * the chat and reloads the whole list; after that it serves requests for older pages. Each update
 * becomes an append, a replace or a full reload. Results are observed on the main thread before
 * they touch the view. mCanLoadOlder is shared state: each load result sets it, and it is cleared
 * while an older page is in flight. Subclasses hook in by overriding the protected on* callbacks
 * and getReloadMessagesObservable. Every subscription here is passed to manage.
 */
package com.priravel.android.chat.ui.messages;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.badoo.barf.mvp.BaseRxPresenter;
import com.badoo.chateau.core.model.Message;
import com.badoo.chateau.core.repos.messages.MessageDataSource;
import com.badoo.chateau.core.usecases.messages.SendMessage;
import com.badoo.chateau.core.usecases.messages.SubscribeToMessageUpdates;
import com.badoo.chateau.ui.chat.messages.MessageListPresenter;
import com.priravel.android.chat.data.loadresult.MessagesLoadResult;
import com.priravel.android.chat.data.usecase.LoadMessages;
import com.priravel.android.chat.data.usecase.MarkChatRead;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base presenter for a list of chat messages.
 *
 * </p>
 * It will:
 * <ul>
 * <li>Handle retrieving the initial list of messages</li>
 * <li>Handle requests to load older / newer messages as well as messages views</li>
 * <li>Handle receiving updates for new / replaced messages and notify view</li>
 * </ul>
 */
public class BaseMessageListPresenter<M extends Message, V extends MessageListPresenter.MessageListView<M>> extends BaseRxPresenter
        implements MessageListPresenter<M> {

    private static final String TAG = BaseMessageListPresenter.class.getSimpleName();

    /**
     * Reference to the view
     */
    @NonNull
    protected final V mView;

    /**
     * Use case for loading messages
     */
    @NonNull
    private LoadMessages<M> mLoadMessages;

    /**
     * Use case for listening to new message updates
     */
    @NonNull
    private final SubscribeToMessageUpdates<M> mSubscribeToMessageUpdates;

    /**
     * Use case for sending a message
     */
    @NonNull
    private final SendMessage<M> mSendMessage;

    /**
     * The ID of the chat
     */
    @NonNull
    protected final String chatId;

    @NonNull
    private MarkChatRead markChatRead;

    /**
     * True only after a load reports older messages. loadOlder resets it to false as soon as it
     * starts, so no second page request starts until that page arrives. It stays false if the
     * older load fails.
     */
    protected boolean mCanLoadOlder = false;

    /**
     * Nullable; when it is null, successful reloads skip the mark-read call.
     */
    private final String chatOwnerId;

    public BaseMessageListPresenter(@NonNull String chatId,
                                    @Nullable String chatOwnerId,
                                    @NonNull V view,
                                    @NonNull LoadMessages<M> loadMessages,
                                    @NonNull SubscribeToMessageUpdates<M> subscribeToMessageUpdates,
                                    @NonNull SendMessage<M> sendMessage,
                                    @NonNull MarkChatRead markChatRead) {
        this.chatId = chatId;
        this.chatOwnerId = chatOwnerId;
        mView = view;
        mLoadMessages = loadMessages;
        mSubscribeToMessageUpdates = subscribeToMessageUpdates;
        mSendMessage = sendMessage;
        this.markChatRead = markChatRead;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Live updates for this chat are observed on the main thread; their errors count as
        // non-fatal, so the list stays usable.
        manage(mSubscribeToMessageUpdates.forConversation(chatId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdate, this::onNonFatalError));

        // The full load starts after the update subscription, so the list is cleared and then
        // fills when the load result arrives.
        reload();
    }

    /**
     * ADDED passes the single new message through the newer-messages path, UPDATED swaps the old
     * message for the new one, and INVALIDATE_ALL discards the list and reloads. Any other action
     * is ignored.
     */
    private void onUpdate(MessageDataSource.Update<M> update) {
        if (update.getAction() == MessageDataSource.Update.Action.ADDED) {
            onNewerLoaded(Collections.singletonList(update.getNewMessage()));
        } else if (update.getAction() == MessageDataSource.Update.Action.UPDATED) {
            onReplace(update.getOldMessage(), update.getNewMessage());
        } else if (update.getAction() == MessageDataSource.Update.Action.INVALIDATE_ALL) {
            reload();
        }
    }

    @Override
    public void onMoreMessagesRequired() {
        // Ignored while an older page is loading or when the last result said there is nothing
        // older.
        if (mCanLoadOlder) {
            loadOlder();
        }
    }

    @Override
    public void onResendClicked(@NonNull M message) {
        // The send's result is not used here.
        manage(mSendMessage.execute(chatId, message).subscribe());
    }

    protected void reload() {
        // The spinner is shown and the list cleared synchronously, before the load starts, so old
        // messages vanish even if the load fails.
        mView.showLoadingMoreMessages(true);

        // Clear list
        mView.showMessages(Collections.emptyList());

        manage(getReloadMessagesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> {
                    mView.showLoadingMoreMessages(false);
                    onFatalError(e);
                    return Observable.empty();
                })
                .subscribe(result -> {
                    mView.showLoadingMoreMessages(false);
                    // The paging flag is set before the subclass hook runs, so onReloaded
                    // overrides already see the new state.
                    mCanLoadOlder = result.canLoadOlder();
                    onReloaded(result.getMessages(), result.canLoadOlder());
                    // Runs after every reload that succeeded.
                    markChatUnread();
                }, this::onFatalError));
    }

    /**
     * The default just replaces the list and does not use canLoadOlder.
     */
    protected void onReloaded(List<M> messages, boolean canLoadOlder) {
        mView.showMessages(messages);
    }

    /**
     * Override to change what a full reload fetches; the default asks LoadMessages.all for this
     * chat.
     */
    protected Observable<MessagesLoadResult<M>> getReloadMessagesObservable() {
        return mLoadMessages.all(chatId);
    }

    /**
     * Fetches newer pages one after another. Each result is shown, and if it reports more newer
     * messages, the next request starts only after this one has been handled.
     */
    protected void loadNewer() {

        manage(mLoadMessages.newer(chatId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onNewerLoaded(result.getMessages());
                    if (result.canLoadNewer()) {
                        loadNewer();
                    }
                }, this::onFatalError));
    }

    /**
     * Also receives the single messages from ADDED updates, so overrides see both paged and live
     * additions.
     */
    protected void onNewerLoaded(List<M> messages) {
        mView.showNewerMessages(messages);
    }

    protected void loadOlder() {
        // Cleared first, so further onMoreMessagesRequired calls do nothing until this page
        // returns.
        mCanLoadOlder = false;
        // The spinner change is posted to the current thread's Looper instead of running now; new
        // Handler() with no Looper on the calling thread throws.
        new Handler().post(() -> mView.showLoadingMoreMessages(true));

        manage(mLoadMessages.older(chatId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The flag is restored from the result before the older messages go to the
                    // subclass hook.
                    mCanLoadOlder = result.canLoadOlder();
                    mView.showLoadingMoreMessages(false);
                    onOlderLoaded(result.getMessages());
                }, this::onFatalError));
    }

    /**
     * Runs the MarkChatRead use case for this chat and owner after each successful reload. The
     * success value is ignored and a failure is non-fatal; with no owner id nothing is sent.
     */
    private void markChatUnread() {
        if (chatOwnerId == null) {
            return;
        }

        manage(markChatRead.execute(chatId, chatOwnerId)
                .subscribe(
                        optional -> {
                        },
                        this::onNonFatalError));
    }

    protected void onOlderLoaded(List<M> messages) {
        mView.showOlderMessages(messages);
    }

    /**
     * UPDATED updates arrive here; the default forwards the pair to the view.
     */
    protected void onReplace(@NonNull M messageToReplace, @NonNull M messageToReplaceWith) {
        mView.replaceMessage(messageToReplace, messageToReplaceWith);
    }

    /**
     * When a fatal error occurs
     */
    protected void onFatalError(Throwable throwable) {
        // Fatal errors are logged at error level and passed to the view with true; the non-fatal
        // path below logs a warning and passes false.
        Log.e(TAG, "Fatal error", throwable);
        throwable.printStackTrace();
        mView.showError(true, throwable);
    }

    /**
     * When a non-fatal error occurs
     */
    protected void onNonFatalError(Throwable throwable) {
        Log.w(TAG, "Non-fatal error", throwable);
        throwable.printStackTrace();
        mView.showError(false, throwable);
    }
}
