package apiclient

import storyapi.StoryApiProvider
import storyapi.StoryApiService

/** Client for one category's templates (the story template API of StoryApiProvider). */
object ApiClient {
    fun instance(): StoryApiService = StoryApiProvider.service
}
