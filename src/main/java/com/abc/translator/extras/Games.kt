/*
 * Builds and reads a list of word-and-hint entries, each with an id and a done flag, kept in the
 * companion object so every Games instance shares it. setLevels appends the fixed entries,
 * numbering them from the instance's own counter; level scans the list for progress; shuffleGame
 * returns a renumbered copy in random order. Nothing clears the list, so until setLevels runs,
 * level is 0 and shuffleGame returns an empty list, and each further setLevels call grows it by
 * 115 entries.
 */
package com.abc.translator.extras

import com.abc.translator.model.GameGift

class Games {
    /**
     * Ids come from this instance's lastId counter, so one call on a fresh instance numbers the 115
     * entries 1 to 115 in the order written. Calling it again appends another 115 entries with ids
     * 116 to 230. A second Games instance starts its counter at 0 again, so its entries reuse ids
     * 1 to 115 in the shared list.
     */
    fun setLevels(){
        // ++lastId increments before use, so on a fresh instance this first entry gets id 1 and
        // each following line one more, making an entry's id its position in this method counting
        // from 1.
        levels.add(GameGift("HONEY","liquid, containing more sugar is a sweet, viscous food substance made by bees",++lastId))
        levels.add(GameGift("BED","a piece of furniture for sleep or rest",++lastId))
        levels.add(GameGift("JEANS","Type of pants or trousers, typically made from denim or dungaree cloth",++lastId))
        levels.add(GameGift("CAB","the driver's compartment in a lorry, bus, or train",++lastId))
        levels.add(GameGift("CROW","a large bird with mostly glossy black plumage, a heavy bill, and a raucous voice",++lastId))
        levels.add(GameGift("SPOON","unable to think clearly",++lastId))
        levels.add(GameGift("COFFEE","a brewed drink prepared from roasted beans,",++lastId))
        levels.add(GameGift("CAP","a kind of soft, hat",++lastId))
        levels.add(GameGift("AXE","a tool used for chopping wood",++lastId))
        levels.add(GameGift("PAN","a metal container used for cooking food in",++lastId))
        levels.add(GameGift("CAR","a four-wheeled road vehicle that is powered by an engine",++lastId))
        levels.add(GameGift("GEM","a precious or semi-precious stone",++lastId))
        levels.add(GameGift("TAP","a device by which a flow of liquid or gas from a pipe or container can be controlled",++lastId))
        levels.add(GameGift("JUICER","an appliance for extracting juice from fruit and vegetables",++lastId))
        levels.add(GameGift("FAN","an apparatus with rotating blades that creates a current of air for cooling or ventilation",++lastId))
        levels.add(GameGift("MAP","a diagrammatic representation of an area of land or sea",++lastId))
        levels.add(GameGift("CAN","a metal container designed to hold a fixed portion of liquid",++lastId))
        levels.add(GameGift("HEN","a female bird, especially of a domestic fowl",++lastId))
        levels.add(GameGift("MUFFIN","a small domed spongy cake made with eggs and baking powder",++lastId))
        levels.add(GameGift("LION","a large cat of the genus Panthera native to Africa and India",++lastId))
        levels.add(GameGift("SNAIL","a mollusc with a single spiral shell into which the whole body can be withdrawn",++lastId))
        levels.add(GameGift("LYCHEE","the sole member of the genus Litchi in the soapberry family, Sapindaceae",++lastId))
        levels.add(GameGift("PEN","an implement for writing or drawing with ink",++lastId))
        levels.add(GameGift("UFO","a mysterious object seen in the sky",++lastId))
        levels.add(GameGift("MIRROR","a surface, typically of glass coated with a metal amalgam, which reflects a clear image",++lastId))
        levels.add(GameGift("PENCIL","write, draw, or colour with it",++lastId))
        levels.add(GameGift("FLUTE","an ornamental vertical groove in a column",++lastId))
        levels.add(GameGift("ROCKET","a spacecraft, aircraft, vehicle or projectile that obtains thrust from a engine",++lastId))
        levels.add(GameGift("CAT","a small domesticated carnivorous mammal with soft fur, a short snout, and retractable claws",++lastId))
        levels.add(GameGift("HAT","a shaped covering for the head worn for warmth, as a fashion item, or as part of a uniform",++lastId))
        levels.add(GameGift("BAT","any member of the only group of mammals capable of flight",++lastId))
        levels.add(GameGift("MAT","a piece of coarse material placed on a floor for people to wipe their feet on",++lastId))
        levels.add(GameGift("BAG","a flexible container with an opening at the top, used for carrying things",++lastId))
        levels.add(GameGift("JET","a rapid stream of liquid or gas forced out of a small opening",++lastId))
        levels.add(GameGift("LEG","each of the limbs on which a person or animal walks and stands",++lastId))
        levels.add(GameGift("WEB","a complex system of interconnected elements",++lastId))
        levels.add(GameGift("JAM","squeeze or pack tightly into a specified space",++lastId))
        levels.add(GameGift("PIN","a thin piece of metal with a sharp point at one",++lastId))
        levels.add(GameGift("PIT","a large hole in the ground",++lastId))
        levels.add(GameGift("FIN","swim under water by means of flippers",++lastId))
        levels.add(GameGift("ZIP","compress (a file) so that it takes less space in storage.",++lastId))
        levels.add(GameGift("FOX","a carnivorous mammal of the dog family",++lastId))
        levels.add(GameGift("COT","a small bed with high barred sides for a baby or very young child",++lastId))
        levels.add(GameGift("POT","a rounded or cylindrical container, typically of metal, used for cooking",++lastId))
        levels.add(GameGift("CUP","a small bowl-shaped container for drinking",++lastId))
        // CAB repeats the entry with id 4, here with id 46, so words are not unique within the
        // list; within a single setLevels call, ids are.
        levels.add(GameGift("CAB","the driver's compartment in a lorry, bus, or train",++lastId))
        levels.add(GameGift("CUB","the young of a fox, bear, lion, or other carnivorous mammal",++lastId))
        levels.add(GameGift("TUB","open, deep, typically round container",++lastId))
        levels.add(GameGift("BUD","a compact growth on a plant",++lastId))
        // From APPLE, id 50 on a fresh instance, the hints switch to short comma-separated clues.
        levels.add(GameGift("APPLE","Red or green fruit, crunchy, pie filling.",++lastId))
        levels.add(GameGift("DOG","Four-legged pet, loyal, barks.",++lastId))
        levels.add(GameGift("SUN","Bright daytime star, source of heat, in the sky.",++lastId))
        levels.add(GameGift("BOOK","Pages, stories, reading material.",++lastId))
        levels.add(GameGift("GUITAR","Musical strings, played with fingers, frets.",++lastId))
        levels.add(GameGift("OCEAN","Vast water body, marine life, waves.",++lastId))
        levels.add(GameGift("BICYCLE","Two wheels, pedals, human-powered.",++lastId))
        levels.add(GameGift("MOON","Earth's satellite, lunar, night sky.",++lastId))
        levels.add(GameGift("SOCCER","Football worldwide, goal, penalty kick.",++lastId))
        levels.add(GameGift("TREE","Leaves, wood, provides shade.",++lastId))
        levels.add(GameGift("DOCTOR","Medical professional, stethoscope, diagnoses.",++lastId))
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++lastId))
        levels.add(GameGift("PENGUIN","Flightless bird, tuxedo-like, Antarctica.",++lastId))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++lastId))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++lastId))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++lastId))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++lastId))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++lastId))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++lastId))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++lastId))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++lastId))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++lastId))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++lastId))
        levels.add(GameGift("ISLAND","Land surrounded by water, beaches, isolation.",++lastId))
        // From here to the end every word repeats an earlier one: CAMERA through STAR take ids 74
        // to 84 and again 85 to 95, ISLAND 96, GUITAR through DOCTOR 97 to 103, and CAMERA through
        // ISLAND 104 to 115.
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++lastId))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++lastId))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++lastId))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++lastId))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++lastId))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++lastId))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++lastId))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++lastId))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++lastId))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++lastId))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++lastId))
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++lastId))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++lastId))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++lastId))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++lastId))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++lastId))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++lastId))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++lastId))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++lastId))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++lastId))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++lastId))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++lastId))
        levels.add(GameGift("ISLAND","Land surrounded by water, beaches, isolation.",++lastId))
        levels.add(GameGift("GUITAR","Musical strings, played with fingers, frets.",++lastId))
        levels.add(GameGift("OCEAN","Vast water body, marine life, waves.",++lastId))
        levels.add(GameGift("BICYCLE","Two wheels, pedals, human-powered.",++lastId))
        levels.add(GameGift("MOON","Earth's satellite, lunar, night sky.",++lastId))
        levels.add(GameGift("SOCCER","Football worldwide, goal, penalty kick.",++lastId))
        levels.add(GameGift("TREE","Leaves, wood, provides shade.",++lastId))
        levels.add(GameGift("DOCTOR","Medical professional, stethoscope, diagnoses.",++lastId))
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++lastId))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++lastId))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++lastId))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++lastId))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++lastId))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++lastId))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++lastId))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++lastId))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++lastId))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++lastId))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++lastId))
        // ISLAND closes the method with id 115, which is lastId after one call on a fresh
        // instance.
        levels.add(GameGift("ISLAND","Land surrounded by water, beaches, isolation.",++lastId))
    }
    /**
     * Shared by every instance and kept for as long as the class stays loaded; setLevels only
     * appends, so a second call from this or another instance leaves two copies of the entries.
     */
    companion object {
        var levels = ArrayList<GameGift>()
    }
    /**
     * Per-instance counter used only by setLevels; shuffleGame ignores it and numbers its copies
     * on its own.
     */
    var lastId = 0
    /**
     * Walks the whole list in order and keeps the id of the last done entry, not the largest id.
     * With ids 1, 2, 3 and done true, false, true it returns 3, so an undone entry before it goes
     * unnoticed; with no done entry or an empty list it returns 0. After setLevels on two
     * instances, a done entry with id 5 late in the list wins over a done id 11 earlier.
     */
    val level: Int
        get() {
        var lastLevel=0;
        for (item in levels){
            if (item.done){
                lastLevel = item.id
            }
        }
        return lastLevel
    }
    /**
     * Copies each entry's word and hint into a new GameGift numbered 1 to n in shuffled order, so
     * an entry with id 46 may come back with id 1, and done is not passed to the copies.
     * shuffled() returns a new list, so the shared list keeps its order and contents, and each
     * call gives a fresh random order. Ids in the result are unique even when the shared list
     * holds duplicate ids.
     */
    fun shuffleGame():ArrayList<GameGift>{
        var games = ArrayList<GameGift>()
        // Starts at 1 to match the numbering setLevels gives on a fresh instance.
        var nextId=1
        // With 115 entries after one setLevels call the result has 115 entries numbered 1 to 115;
        // after two calls it has 230.
        for (game in levels.shuffled()){
            // Each copy is a new object, so changing done on it leaves the shared entry unmarked.
            games.add(GameGift(game.word,game.hint,nextId))
            ++nextId
        }
       return games
    }
}
