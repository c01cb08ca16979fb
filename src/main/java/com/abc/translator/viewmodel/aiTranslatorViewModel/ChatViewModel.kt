/*
 * Runs a chat screen whose messages live in a StateFlow list. Each question is appended with a
 * loading placeholder, and a request built from the whole history is sent on the IO dispatcher.
 * Replies are handled on Main: the first choice's text is translated and replaces the newest
 * placeholder, while failures replace it with an error message. An answer that stops for length
 * gets one continuation request, whose reply fills a second placeholder.
 */
package com.abc.translator.viewmodel.aiTranslatorViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.abc.translator.domain.translatorusecases.TranslateTextUseCase
import com.abc.translator.model.Status
import com.abc.translator.model.aiTranslatorModel.ChatGptData
import com.abc.translator.model.translationText.TranslationResult
import com.abc.translator.repos.aiTranslatRepo.ChatRepository
import com.abc.translator.ui.frags.aitranslator.adapter.Message
import com.abc.translator.ui.frags.aitranslator.adapter.MessageType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val repository: ChatRepository,
    private val translateTextUseCase: TranslateTextUseCase
) : ViewModel() {

    /**
     * Every change assigns a new list instead of mutating the old one, so the StateFlow sees a
     * different value and emits it.
     */
    private val _chatResponses = MutableStateFlow<List<Message>>(emptyList())
    val chatResponses: StateFlow<List<Message>> = _chatResponses

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    /**
     * Public and not read in this class. It is reset for each question, set to a truncated answer,
     * and then extended with the continuation text.
     */
    var oldText = ""

    private fun addMessage(message: Message) {
        _chatResponses.value = _chatResponses.value + message
    }

    /**
     * Does not append. If no LOADING entry is left, for example after clearChatMessages, the
     * response is dropped, but loadingState is still cleared.
     */
    private fun replaceLoadingWithResponse(responseMessage: Message) {
        val currentMessages = _chatResponses.value.toMutableList()

        // Replace the most recent loading placeholder, if any
        val index = currentMessages.indexOfLast { it.messageType == MessageType.LOADING }
        if (index != -1) {
            currentMessages[index] = responseMessage
        }

        _chatResponses.value = currentMessages
        _loadingState.value = false
    }
    fun fetchChatResponse(
        question: String,
        isFriend: Boolean,
        firstTime: Boolean,
        isPremium: Boolean,
        character: String? = null,
        toLanguageCode: String,
    ) {
        // The question and the placeholder are added before the request is built, so the history
        // snapshot ends with the question and an empty "assistant" entry.
        oldText =""
        _loadingState.value = true
        addMessage(Message(question, MessageType.USER_MESSAGE))
        addMessage(Message("", MessageType.LOADING))

        viewModelScope.launch(Dispatchers.IO) {
            // Exceptions from building the body or from the network call both become a failure and
            // go to handleError.
            val result = runCatching {
                val requestBody = repository.requestWithQuery(
                    chatHistory = _chatResponses.value.map { it.toApiMessage() },
                    userMessage = question,
                    friend = character,
                    isFriend = isFriend,
                    firstTime = firstTime,
                    isPremium = isPremium,
                )
                repository.fetchChatResponse(requestBody)
            }

            result
                .onSuccess { response ->
                    handleApiResponse(response, question, isPremium, toLanguageCode, isContinuation = false)
                }
                .onFailure { throwable -> handleError(throwable) }
        }
    }

    private fun handleApiResponse(
        response: ChatGptData?,
        question: String,
        isPremium: Boolean,
        toLanguageCode: String,
        isContinuation: Boolean
    ) {
        // Switches to Main so the reads and rewrites of the message list happen on one thread.
        viewModelScope.launch(Dispatchers.Main) {
            // A null response or an empty choices list leaves the placeholder in place and
            // loadingState unchanged.
            val choice = response?.choices?.firstOrNull()

            if (choice != null) {
                val aiResponse = choice.message.content
                // The translation is awaited before the placeholder is replaced. A null result
                // means the message carries only the original text.
                val translatedText = translateText(aiResponse, toLanguageCode)

                replaceLoadingWithResponse(
                    Message(
                        text = aiResponse,
                        messageType = MessageType.API_RESPONSE,
                        translatedText = translatedText,
                        toLanguageCode = toLanguageCode
                    )
                )

                // A "length" finish reason means the answer was cut off at the token limit. Only
                // the first answer triggers one follow-up request, because that request passes
                // isContinuation = true. Its reply takes a new loading placeholder.
                if (choice.finish_reason == "length" && !isContinuation) {
                    oldText = choice.message.content
                    _loadingState.value = true
                    addMessage(Message("", MessageType.LOADING))
                    fetchChatResponseRecursive(question, isPremium, toLanguageCode = toLanguageCode)
                }
            }
        }
    }

    // 🔁 Continuation request for a truncated answer
    private fun fetchChatResponseRecursive(
        question: String,
        isPremium: Boolean,
        token: Int = 100,
        toLanguageCode: String
    ) {
        // The continuation body is built only from the question and token, which defaults to 100.
        // It does not include the chat history.
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val requestBody = repository.requestBodyAgain(question, token)
                repository.fetchChatResponse(requestBody)
            }

            result
                .onSuccess { response ->
                    response?.choices?.firstOrNull()?.let {
                        // The continuation text is appended to oldText before it is handled; it
                        // then fills the placeholder added for it.
                        oldText += it.message.content
                    }
                    handleApiResponse(response, question, isPremium, toLanguageCode, isContinuation = true)
                }
                .onFailure { throwable -> handleError(throwable) }
        }
    }

    private suspend fun translateText(text: String, toLanguageCode: String): String? {
        return try {
            // The source language is always "en", whatever language the reply is in.
            val response = translateTextUseCase.invoke("en", toLanguageCode, text)
            val data = response.data

            // Both a SUCCESS status and a TranslationResult payload are required. Anything else
            // yields null.
            if (response.status == Status.SUCCESS && data is TranslationResult) {
                data.translatedText
            } else {
                null
            }
        } catch (e: Throwable) {
            // Any error in translating yields null, so a failed translation never blocks showing
            // the answer.
            null
        }
    }
    private fun handleError(throwable: Throwable) {
        viewModelScope.launch(Dispatchers.Main) {
            _loadingState.value = false
            println("Error fetching response: ${throwable.message}")

            // The error text fills the newest placeholder. If none remains, nothing is shown.
            replaceLoadingWithResponse(
                Message(
                    text = "Failed to fetch response. Please try again!",
                    messageType = MessageType.API_RESPONSE
                )
            )
        }
    }

    /**
     * Every type other than USER_MESSAGE, including LOADING placeholders, is sent with the role
     * "assistant".
     */
    private fun Message.toApiMessage(): com.abc.translator.model.aiTranslatorModel.Message {
        return com.abc.translator.model.aiTranslatorModel.Message(
            role = if (messageType == MessageType.USER_MESSAGE) "user" else "assistant",
            content = text
        )
    }

    fun clearChatMessages() {
        // Requests in flight are not cancelled and loadingState is untouched. Their replies later
        // find no placeholder and are dropped.
        _chatResponses.value = emptyList()
    }
}
