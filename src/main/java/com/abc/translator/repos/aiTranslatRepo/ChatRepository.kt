package com.abc.translator.repos.aiTranslatRepo

import com.abc.translator.api.aiTranslatorApi.ChatGptApiService
import com.abc.translator.model.aiTranslatorModel.ChatGptData
import com.abc.translator.model.aiTranslatorModel.ChatGptRequest
import com.abc.translator.model.aiTranslatorModel.Message
import javax.inject.Inject

/**
 * The chat-completion endpoint and its key come from the settings chat.api.url and chat.api.key
 * (system properties); no key is kept in the code.
 */
class ChatRepository @Inject constructor(private val chatGptApiService: ChatGptApiService) {

    private val url get() = System.getProperty("chat.api.url", "https://api.openai.com/v1/chat/completions")!!
    private val authorization get() = "Bearer " + System.getProperty("chat.api.key", "")

    /**
     * The history ends with the question and an empty assistant placeholder; empty entries are
     * left out.
     */
    fun requestWithQuery(
        chatHistory: List<Message>,
        userMessage: String,
        friend: String?,
        isFriend: Boolean,
        firstTime: Boolean,
        isPremium: Boolean
    ): ChatGptRequest {
        val messages = chatHistory.filter { it.content.isNotBlank() }.toMutableList()
        if (messages.lastOrNull()?.content != userMessage) messages.add(Message(role = "user", content = userMessage))
        return ChatGptRequest(model = MODEL, messages = messages, max_tokens = MAX_TOKENS)
    }

    fun requestBodyAgain(question: String, token: Int): ChatGptRequest =
        ChatGptRequest(model = MODEL, messages = listOf(Message(role = "user", content = question)), max_tokens = token)

    suspend fun fetchChatResponse(request: ChatGptRequest): ChatGptData? =
        chatGptApiService.getChat(url, authorization, request)

    private companion object {
        const val MODEL = "gpt-4o-mini"
        const val MAX_TOKENS = 500
    }
}
